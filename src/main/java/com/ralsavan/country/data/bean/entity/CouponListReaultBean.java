package com.ralsavan.country.data.bean.entity;

import java.util.List;

/**
 * The coupon list reault as Gson reads and writes it: dataList.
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
     * One data list entry of the coupon list reault.
     */
    public static class DataListBean {

    }
}
