package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Home page row showing one product of the user's subscribed categories.
 */
public class HomePageSubscribeGoodsModel extends BaseAdapterItem {
    public ProductItemBean productItemBean;

    public HomePageSubscribeGoodsModel(ProductItemBean productItemBean) {
        this.productItemBean = productItemBean;
    }
}
