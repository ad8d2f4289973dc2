package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list, picked by its delegate by class.
 */
public class HomePageDiscountNewHotModel extends BaseAdapterItem {
    public HomePageGoodsNewHotModel goodsNewArrival;
    public HomePageGoodsNewHotModel goodsHot;
    public GoodsListResultModel3 goodsListResultModel3;
}
