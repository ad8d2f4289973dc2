package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The industry products list as Gson reads and writes it: data.
 */
public class IndustryProductsListBeen {
    private List<ProductsListBeen.ResultEntity.ProductsEntity> data;

    public List<ProductsListBeen.ResultEntity.ProductsEntity> getData() {
        return data;
    }

    public void setData(List<ProductsListBeen.ResultEntity.ProductsEntity> data) {
        this.data = data;
    }
}
