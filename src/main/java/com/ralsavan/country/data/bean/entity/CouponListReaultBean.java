package com.ralsavan.country.data.bean.entity;

import java.util.List;

/**
 * The coupon list reault as Gson reads and writes it: dataList, the coupons the lists bind.
 */
public class CouponListReaultBean {
    private List<CouponEntity> dataList;

    public List<CouponEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<CouponEntity> dataList) {
        this.dataList = dataList;
    }
}
