package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt order footer); its delegate picks it by class:
 * orderResultModel and position.
 */
public class OrderDtOrderFooter extends BaseAdapterItem {
    public OrderDetailsResultModel orderResultModel;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
