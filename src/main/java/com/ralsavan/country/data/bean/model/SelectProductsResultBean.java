package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for select products as Gson reads it: selectedProducts.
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
     * One selected products entry of the select products result.
     */
    public static class SelectedProductsBean {

    }
}
