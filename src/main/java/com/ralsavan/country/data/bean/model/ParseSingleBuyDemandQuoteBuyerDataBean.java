package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single buy demand quote buyer data as Gson reads it: code and data.
 */
public class ParseSingleBuyDemandQuoteBuyerDataBean {
    private int code;
    private BuyDemandQuoteBuyerDataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BuyDemandQuoteBuyerDataBean getData() {
        return data;
    }

    public void setData(BuyDemandQuoteBuyerDataBean data) {
        this.data = data;
    }
}
