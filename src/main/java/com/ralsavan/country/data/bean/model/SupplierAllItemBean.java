package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The supplier all item as Gson reads and writes it: result.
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
     * One result entry of the supplier all item: products.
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
