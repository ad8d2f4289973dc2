package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt goods); its delegate picks it by class: orderGoodsModel,
 * orderresultModel and position.
 */
public class OrderDtGoodsModel extends BaseAdapterItem {
    public OrderDetailsGoodsModel orderGoodsModel;
    public OrderDetailsResultModel orderresultModel;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
