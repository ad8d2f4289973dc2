package com.ralsavan.country.greendao;

/**
 * A search keyword of the goods, shop or brand search: a seeded top keyword (type 3) with its
 * count, or a history entry (type 1) with its time; searchType tells the searches apart.
 */
public class SearchKeywordsTable {

    private Long id;
    private String keyword;
    private long count;
    private long time;
    private int type;
    private int searchType;

    public SearchKeywordsTable(Long id, String keyword, long count, long time, int type, int searchType) {
        this.id = id;
        this.keyword = keyword;
        this.count = count;
        this.time = time;
        this.type = type;
        this.searchType = searchType;
    }

    public SearchKeywordsTable() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
