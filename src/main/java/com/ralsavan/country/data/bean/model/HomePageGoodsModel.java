/*
 * Wraps one product so it can sit as a row among other BaseAdapterItem rows.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Home page row showing one product.
 */
public class HomePageGoodsModel extends BaseAdapterItem {
    public ProductItemBean productItemBean;

    public HomePageGoodsModel(ProductItemBean productItemBean) {
        this.productItemBean = productItemBean;
    }
}
