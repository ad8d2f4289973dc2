package com.ralsavan.country.data.bean.model;

/**
 * Server answer for multi buy demand quote buyer data as Gson reads it: code, dataList and
 * pageInfo.
 */
public class ParseMultiBuyDemandQuoteBuyerDataBean {
    private int code;
    private String dataList;
    private PageInfo pageInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
