package com.ralsavan.country.common;

/**
 * Order states the order lists filter on: the state sent to and read from the server (orderStatus by
 * name, as the order screens compare it, e.g. "uncompleted"; "" for all), the tab title and the tab
 * position in the order screen.
 */
public enum OrderStatusType {
    ALL("", "All", 0),
    CONFIRMING("confirming", "Confirming", 1),
    UNCOMPLETED("uncompleted", "Uncompleted", 2),
    COMPLETED("complete", "Completed", 3),
    CANCELLED("cancelled", "Cancelled", 4),
    PENDING_PAYMENT("4", "Pending Payment", 5),
    PENDING_DELIVERY("5", "Pending Delivery", 6),
    PENDING_RECEIVING("6", "Pending Receiving", 7),
    REFUND("7", "Refund", 8);

    private final String orderStatus;
    private final String orderStatusName;
    private final int position;

    OrderStatusType(String orderStatus, String orderStatusName, int position) {
        this.orderStatus = orderStatus;
        this.orderStatusName = orderStatusName;
        this.position = position;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getPosition() {
        return position;
    }
}
