package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class SelectProductsResultBean {
    private List<ProductItemBean> selectedProducts;

    public List<ProductItemBean> getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedProducts(List<ProductItemBean> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class SelectedProductsBean {

    }
}
