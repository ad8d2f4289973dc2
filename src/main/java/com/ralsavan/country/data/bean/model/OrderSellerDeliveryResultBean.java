package com.ralsavan.country.data.bean.model;

/**
 * Server answer for order seller delivery as Gson reads it: code.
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
