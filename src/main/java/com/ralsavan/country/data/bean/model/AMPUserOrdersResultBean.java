package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class AMPUserOrdersResultBean {
    private List<Object> orders;

    public List<Object> getOrders() {
        return orders;
    }

    public void setOrders(List<Object> orders) {
        this.orders = orders;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class OrdersBean {

    }
}
