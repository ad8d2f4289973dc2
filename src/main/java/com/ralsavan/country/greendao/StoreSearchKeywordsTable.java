package com.ralsavan.country.greendao;

/**
 * A keyword of the store search: a seeded top keyword (type 3) with its count, or a history entry
 * (type 1) with its time; storeSearchType tells the store searches (goods, brand, name, industry)
 * apart.
 */
public class StoreSearchKeywordsTable {

    private Long id;
    private String keyword;
    private long count;
    private long time;
    private int type;
    private int storeSearchType;

    public StoreSearchKeywordsTable(Long id, String keyword, long count, long time, int type, int storeSearchType) {
        this.id = id;
        this.keyword = keyword;
        this.count = count;
        this.time = time;
        this.type = type;
        this.storeSearchType = storeSearchType;
    }

    public StoreSearchKeywordsTable() {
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

    public int getStoreSearchType() {
        return storeSearchType;
    }

    public void setStoreSearchType(int storeSearchType) {
        this.storeSearchType = storeSearchType;
    }
}
