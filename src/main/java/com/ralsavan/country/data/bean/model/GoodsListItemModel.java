package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of the goods list, wrapping one product.
 */
public class GoodsListItemModel extends BaseAdapterItem {
    public ProductItemBean goodsItem;

    public GoodsListItemModel(ProductItemBean goodsItem) {
        this.goodsItem = goodsItem;
    }
}
