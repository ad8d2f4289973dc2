package com.ralsavan.country.data.bean.model;

import java.util.List;
/**
 * Server answer for flash sale list as Gson reads it: code and rushBuys.
 */
public class FlashSaleListResultBean {
    private int code;
    private List<RushBuyBean> rushBuys;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RushBuyBean> getRushBuys() {
        return rushBuys;
    }

    public void setRushBuys(List<RushBuyBean> rushBuys) {
        this.rushBuys = rushBuys;
    }
}
