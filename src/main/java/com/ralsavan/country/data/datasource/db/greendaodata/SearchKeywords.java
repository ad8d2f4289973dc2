package com.ralsavan.country.data.datasource.db.greendaodata;

/**
 * A search keyword before it is stored in one of the search-keyword tables: the keyword, its
 * count (value), the time it was searched, its type (1 history, 3 seeded top keyword) and the
 * store search it belongs to. brandId is the category a category-search keyword stands for.
 */
public class SearchKeywords {

    public String keyword;
    public long value;
    public long time;
    public int type;
    public int storeSearchType;
    public long brandId;

    public SearchKeywords(String keyword, long value, long time, int type, int storeSearchType) {
        this.keyword = keyword;
        this.value = value;
        this.time = time;
        this.type = type;
        this.storeSearchType = storeSearchType;
    }
}
