package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page recommended); its delegate picks it by class:
 * selectedProductItemBean.
 */
public class HomePageRecommendedModel extends BaseAdapterItem {
    public RecommendProductsResultBean selectedProductItemBean;
}
