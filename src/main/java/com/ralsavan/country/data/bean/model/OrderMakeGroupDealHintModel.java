package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order make group deal hint); its delegate picks it by class:
 * timeLimit and position.
 */
public class OrderMakeGroupDealHintModel extends BaseAdapterItem {
    public int timeLimit;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
