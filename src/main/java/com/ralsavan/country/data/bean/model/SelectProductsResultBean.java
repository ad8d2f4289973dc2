package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for select products as Gson reads it: selectedProducts.
 */
public class SelectProductsResultBean {
    private List<SelectedProductItemBean.SelectedProductsBean> selectedProducts;

    public List<SelectedProductItemBean.SelectedProductsBean> getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedProducts(List<SelectedProductItemBean.SelectedProductsBean> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    /**
     * One selected products entry of the select products result.
     */
    public static class SelectedProductsBean {

    }
}
