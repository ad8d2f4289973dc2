package com.ralsavan.country.data.bean.model;

import java.util.List;
/**
 * Server answer for multi buy demand quote buyer data as Gson reads it: code, dataList and
 * pageInfo.
 */
public class ParseMultiBuyDemandQuoteBuyerDataBean {
    private int code;
    private List<BuyDemandQuoteBuyerDataBean> dataList;
    private PageInfo pageInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<BuyDemandQuoteBuyerDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BuyDemandQuoteBuyerDataBean> dataList) {
        this.dataList = dataList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
