package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list, picked by its delegate by class.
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
