package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected-products strip of the home page: the products it shows.
 */
public class SelectedProductItemBean {
    private ArrayList<ProductItemBean> selectedProductBeanList;

    /**
     * Keeps its own copy of the list; a null list stays null.
     */
    public SelectedProductItemBean(List<? extends ProductItemBean> selectedProductBeanList) {
        this.selectedProductBeanList = selectedProductBeanList == null
                ? null : new ArrayList<ProductItemBean>(selectedProductBeanList);
    }

    public ArrayList<ProductItemBean> getSelectedProductBeanList() {
        return selectedProductBeanList;
    }

    public void setSelectedProductBeanList(ArrayList<ProductItemBean> selectedProductBeanList) {
        this.selectedProductBeanList = selectedProductBeanList;
    }

    /**
     * A product of the selected-products answer; it carries the fields of any product.
     */
    public static class SelectedProductsBean extends ProductItemBean {

    }
}
