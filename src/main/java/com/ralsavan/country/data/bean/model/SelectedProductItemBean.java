package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The selected-products strip of the home page: the products it shows.
 */
public class SelectedProductItemBean {
    private List<ProductItemBean> selectedProductBeanList;

    public SelectedProductItemBean(List<ProductItemBean> selectedProductBeanList) {
        this.selectedProductBeanList = selectedProductBeanList;
    }

    public List<ProductItemBean> getSelectedProductBeanList() {
        return selectedProductBeanList;
    }

    public void setSelectedProductBeanList(List<ProductItemBean> selectedProductBeanList) {
        this.selectedProductBeanList = selectedProductBeanList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class SelectedProductsBean {

    }
}
