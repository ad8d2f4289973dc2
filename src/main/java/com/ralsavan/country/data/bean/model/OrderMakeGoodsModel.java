package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list, picked by its delegate by class.
 */
public class OrderMakeGoodsModel extends BaseAdapterItem {
    public OrderMakeInfoGoodsModel goodsInfo;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OrderMakeInfoGoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(OrderMakeInfoGoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
