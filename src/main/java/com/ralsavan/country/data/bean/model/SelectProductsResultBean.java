package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for select products as Gson reads it: selectedProducts.
 */
public class SelectProductsResultBean {
    private List<SelectedProductItemBean.SelectedProductsBean> selectedProducts;

    /**
     * The rows come back as an untyped list: the home presenters read them as product items and as
     * selected products alike (each row is a {@link SelectedProductItemBean.SelectedProductsBean},
     * a product item).
     */
    @SuppressWarnings("rawtypes")
    public List getSelectedProducts() {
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
