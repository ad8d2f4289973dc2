package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;

/**
 * The selected-products strip of the home page: the products it shows.
 */
public class SelectedProductItemBean {
    private ArrayList<ProductItemBean> selectedProductBeanList;

    public SelectedProductItemBean(ArrayList<ProductItemBean> selectedProductBeanList) {
        this.selectedProductBeanList = selectedProductBeanList;
    }

    public ArrayList<ProductItemBean> getSelectedProductBeanList() {
        return selectedProductBeanList;
    }

    public void setSelectedProductBeanList(ArrayList<ProductItemBean> selectedProductBeanList) {
        this.selectedProductBeanList = selectedProductBeanList;
    }

    /**
     * One selected products entry of the selected product item.
     */
    public static class SelectedProductsBean {

    }
}
