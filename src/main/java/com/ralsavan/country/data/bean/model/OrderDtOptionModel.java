package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.common.OrderDetailsViewStatus;
import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt option); its delegate picks it by class: viewStatus,
 * orderResultModel and position.
 */
public class OrderDtOptionModel extends BaseAdapterItem {
    public OrderDetailsViewStatus viewStatus;
    public OrderDetailsResultModel orderResultModel;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
