package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt logistics no record); its delegate picks it by class:
 * position.
 */
public class OrderDtLogisticsNoRecordModel extends BaseAdapterItem {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
