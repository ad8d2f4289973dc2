package com.ralsavan.country.data.bean.model;

/**
 * The order confirm receipt as Gson reads and writes it: code.
 */
public class OrderConfirmReceiptBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
