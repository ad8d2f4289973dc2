package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order MG list status item); its delegate picks it by class:
 * orderListOrderModel, isGroupDeal, opt and position.
 */
public class OrderMGListStatusItem extends BaseAdapterItem {
    public OrderListOrderModel orderListOrderModel;
    public boolean isGroupDeal;
    public String opt;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
