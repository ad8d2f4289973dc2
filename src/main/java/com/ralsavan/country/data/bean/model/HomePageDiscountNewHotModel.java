package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page discount new hot); its delegate picks it by class:
 * goodsNewArrival, goodsHot and goodsListResultModel3.
 */
public class HomePageDiscountNewHotModel extends BaseAdapterItem {
    public HomePageGoodsNewHotModel goodsNewArrival;
    public HomePageGoodsNewHotModel goodsHot;
    public GoodsListResultModel3 goodsListResultModel3;
}
