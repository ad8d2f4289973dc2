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
        private List<ResultBean.ProductsBean> products;

        public List<ResultBean.ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ResultBean.ProductsBean> products) {
            this.products = products;
        }

        /**
         * Data bean read and written by Gson; field names are the JSON names.
         */
        public static class ProductsBean {

        }
    }
}
