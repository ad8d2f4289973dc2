package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single buy demand detail as Gson reads it: code and data.
 */
public class ParseSingleBuyDemandDetailBean {
    private int code;
    private BuyDemandDetailDataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BuyDemandDetailDataBean getData() {
        return data;
    }

    public void setData(BuyDemandDetailDataBean data) {
        this.data = data;
    }
}
