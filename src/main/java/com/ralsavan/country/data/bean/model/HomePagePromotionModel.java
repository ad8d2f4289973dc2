package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page promotion); its delegate picks it by class:
 * goodsListResultModel3.
 */
public class HomePagePromotionModel extends BaseAdapterItem {
    public GoodsListResultModel3 goodsListResultModel3;
}
