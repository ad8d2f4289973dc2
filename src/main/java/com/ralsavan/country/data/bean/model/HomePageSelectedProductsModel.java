package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page selected products); its delegate picks it by class:
 * selectedProductItemBean.
 */
public class HomePageSelectedProductsModel extends BaseAdapterItem {
    public SelectedProductItemBean selectedProductItemBean;
}
