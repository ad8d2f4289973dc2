/*
 * Holds the paging fields of a list answer: the current page number, the page size, the next page
 * number and whether another page exists. It only stores them and derives nothing.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Paging block of a server answer.
 */
public class PageInfo {
    private int pageNo;
    private int pageSize;
    private int nextPage;
    /**
     * False until set; read through isHasNextPage.
     */
    private boolean isHasNextPage;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    public void setHasNextPage(boolean isHasNextPage) {
        this.isHasNextPage = isHasNextPage;
    }
}
