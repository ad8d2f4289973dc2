package com.ralsavan.country.data.bean.entity;

/**
 * Server answer read by Gson; field names are the JSON names.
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
