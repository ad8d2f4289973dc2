package com.ralsavan.country.data.bean.model;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class OrderSellerDeliveryResultBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
