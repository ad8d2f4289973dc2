package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class ParseMultiBuyDemandManageListItemBean {
    private List<BuyDemandManageListItemBean> dataList;
    private PageInfo pageInfo;
    private int code;

    public List<BuyDemandManageListItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BuyDemandManageListItemBean> dataList) {
        this.dataList = dataList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
