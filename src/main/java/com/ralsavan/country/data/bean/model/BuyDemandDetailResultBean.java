package com.ralsavan.country.data.bean.model;

/**
 * Server answer for buy demand detail as Gson reads it: data and code.
 */
public class BuyDemandDetailResultBean {
    private BuyDemandDetailDataBean data;
    private int code;

    public BuyDemandDetailDataBean getData() {
        return data;
    }

    public void setData(BuyDemandDetailDataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
