package com.ralsavan.country.data.bean.entity;

/**
 * Server answer for get coupon as Gson reads it: statusCode.
 */
public class GetCouponResultBean {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
