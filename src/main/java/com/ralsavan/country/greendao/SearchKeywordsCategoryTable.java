package com.ralsavan.country.greendao;

/**
 * A keyword of the category search: a seeded top keyword (type 3) with its count, or a history
 * entry (type 1) with its time; brundId is the category the keyword stands for.
 */
public class SearchKeywordsCategoryTable {

    private Long id;
    private String keyword;
    private long count;
    private long brundId;
    private long time;
    private int type;

    public SearchKeywordsCategoryTable(Long id, String keyword, long count, long brundId, long time, int type) {
        this.id = id;
        this.keyword = keyword;
        this.count = count;
        this.brundId = brundId;
        this.time = time;
        this.type = type;
    }

    public SearchKeywordsCategoryTable() {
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

    public long getBrundId() {
        return brundId;
    }

    public void setBrundId(long brundId) {
        this.brundId = brundId;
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
}
