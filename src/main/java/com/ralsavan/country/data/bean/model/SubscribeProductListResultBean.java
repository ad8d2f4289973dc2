package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for subscribe product list as Gson reads it: code and dataList.
 */
public class SubscribeProductListResultBean {
    private int code;
    private List<ProductItemBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ProductItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProductItemBean> dataList) {
        this.dataList = dataList;
    }
}
