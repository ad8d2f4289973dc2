package com.ralsavan.country.data.bean.entity;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class CouponListReaultBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class DataListBean {

    }
}
