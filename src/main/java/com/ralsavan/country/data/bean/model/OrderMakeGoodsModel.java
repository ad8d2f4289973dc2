package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order make goods); its delegate picks it by class: goodsInfo and
 * position.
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
