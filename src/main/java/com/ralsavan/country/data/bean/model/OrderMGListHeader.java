package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order MG list header); its delegate picks it by class:
 * orderListOrderModel.
 */
public class OrderMGListHeader extends BaseAdapterItem {
    public OrderListOrderModel orderListOrderModel;
}
