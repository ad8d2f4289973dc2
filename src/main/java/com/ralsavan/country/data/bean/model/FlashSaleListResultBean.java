package com.ralsavan.country.data.bean.model;

/**
 * Server answer for flash sale list as Gson reads it: code and rushBuys.
 */
public class FlashSaleListResultBean {
    private int code;
    private String rushBuys;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getRushBuys() {
        return rushBuys;
    }

    public void setRushBuys(String rushBuys) {
        this.rushBuys = rushBuys;
    }
}
