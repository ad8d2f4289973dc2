/*
 * Holds a page of goods: the product items, the page number and size, and a numeric code, with
 * PageInfoBean also buildable directly through its two-argument constructor.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for goods list as Gson reads it: dataList, pageInfo and code.
 */
public class GoodsListResultModel {
    private List<ProductItemBean> dataList;
    /**
     * Null until set; the surrounding code field reads 0 until set.
     */
    private PageInfoBean pageInfo;
    private int code;

    public List<ProductItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProductItemBean> dataList) {
        this.dataList = dataList;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * One page info entry of the goods list result: pageNo and pageSize.
     */
    public static class PageInfoBean {
        private int pageNo;
        private int pageSize;

        public PageInfoBean() {
        }
    
        /**
         * Stores the values as given with no check, so new PageInfoBean(2, 20) yields page 2 of
         * size 20, and zero or negative values are kept too; the no-arg constructor leaves both at
         * 0.
         */
        public PageInfoBean(int pageNo, int pageSize) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    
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
    }
}
