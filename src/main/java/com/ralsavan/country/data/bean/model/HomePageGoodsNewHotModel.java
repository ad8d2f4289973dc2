package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page goods new hot); its delegate picks it by class:
 * goodsListResultModel3.
 */
public class HomePageGoodsNewHotModel extends BaseAdapterItem {
    public GoodsListResultModel3 goodsListResultModel3;
    public GoodsListType goodsListType;

    public HomePageGoodsNewHotModel(GoodsListType goodsListType) {
        this.goodsListType = goodsListType;
    }
}
