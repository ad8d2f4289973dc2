package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for goods list as Gson reads it: data.
 */
public class GoodsListResultModel3 {
    private List<ProductItemBean> data;

    public List<ProductItemBean> getData() {
        return data;
    }

    public void setData(List<ProductItemBean> data) {
        this.data = data;
    }
}
