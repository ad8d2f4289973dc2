package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order MG list goods item); its delegate picks it by class:
 * orderListOrderLItemModel, orderListOrderModel and position.
 */
public class OrderMGListGoodsItem extends BaseAdapterItem {
    public OrderListOrderLItemModel orderListOrderLItemModel;
    public OrderListOrderModel orderListOrderModel;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
