package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class SupplierAllItemBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Server answer read by Gson; field names are the JSON names.
     */
    public static class ResultBean {
        private List<ProductsListBeen.ResultEntity.ProductsEntity> products;

        public List<ProductsListBeen.ResultEntity.ProductsEntity> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsListBeen.ResultEntity.ProductsEntity> products) {
            this.products = products;
        }
    }
}
