package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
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
