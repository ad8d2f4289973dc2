package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for multi buy demand manage list item as Gson reads it: dataList, pageInfo and
 * code.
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
