package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.OrderCountResultBean;

/**
 * Carries the order and cart counts fetched from the server to the screens showing badges.
 */
public class MessageOrderCartCount {

    public OrderCountResultBean orderCountResultBean;

    public MessageOrderCartCount(OrderCountResultBean orderCountResultBean) {
        this.orderCountResultBean = orderCountResultBean;
    }
}
