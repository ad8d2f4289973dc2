package com.ralsavan.country.data.bean.model;

/**
 * Server answer read by Gson; field names are the JSON names.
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
