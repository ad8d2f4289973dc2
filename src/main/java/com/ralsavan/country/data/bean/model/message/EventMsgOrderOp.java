package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.OrderOpType;
import com.ralsavan.country.common.OrderStatusType;

/**
 * Order operation event: which operation was done (curOrderOp) on an order of which status tab
 * (curOrderType), so the order lists can refresh.
 */
public class EventMsgOrderOp {
    public OrderOpType curOrderOp;
    public OrderStatusType curOrderType;

    public EventMsgOrderOp(OrderStatusType curOrderType, OrderOpType curOrderOp) {
        this.curOrderType = curOrderType;
        this.curOrderOp = curOrderOp;
    }
}
