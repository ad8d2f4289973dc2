/*
 * Groups one logistics entry of an order's details: a delivery notice, a delivery record, a
 * warehouse flag, a task name and time, and ids for the order and the delivery. Unlike the
 * neighbouring models it is not Parcelable, so it stays in memory. Its fields are package-private,
 * so code in this package can read them directly as well as through the accessors.
 */
package com.ralsavan.country.data.bean.model;

public class OrderDetailsLogisticsBean {

    DeliveryNoticeModel deliveryNoticeModel;

    OrderDeliveryRecordModel orderDeliveryRecordModel;

    boolean isWarehouseEnabled;

    String taskName;
    String time;

    /**
     * orderId starts at -1 and deliveryId at an empty string rather than null. A bean built by
     * either constructor therefore has a non-null deliveryId until setDeliveryId(null) is called.
     */
    long orderId = -1;
    String deliveryId = "";

    public OrderDetailsLogisticsBean() {
    }

    /**
     * Sets only taskName and time. The two models stay null, the warehouse flag stays false, and
     * both ids keep their defaults.
     */
    public OrderDetailsLogisticsBean(String taskName, String time) {
        this.taskName = taskName;
        this.time = time;
    }

    public DeliveryNoticeModel getDeliveryNoticeModel() {
        return deliveryNoticeModel;
    }

    public void setDeliveryNoticeModel(DeliveryNoticeModel deliveryNoticeModel) {
        this.deliveryNoticeModel = deliveryNoticeModel;
    }

    public OrderDeliveryRecordModel getOrderDeliveryRecordModel() {
        return orderDeliveryRecordModel;
    }

    public void setOrderDeliveryRecordModel(OrderDeliveryRecordModel orderDeliveryRecordModel) {
        this.orderDeliveryRecordModel = orderDeliveryRecordModel;
    }

    public boolean isWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    public void setWarehouseEnabled(boolean warehouseEnabled) {
        isWarehouseEnabled = warehouseEnabled;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Nests the two models through their own toString and prints null for any that is unset.
     */
    @Override
    public String toString() {
        return "OrderDetailsLogisticsBean{" +
                "deliveryNoticeModel=" + deliveryNoticeModel +
                ", orderDeliveryRecordModel=" + orderDeliveryRecordModel +
                ", isWarehouseEnabled=" + isWarehouseEnabled +
                ", taskName='" + taskName + '\'' +
                ", time='" + time + '\'' +
                ", orderId=" + orderId +
                ", deliveryId='" + deliveryId + '\'' +
                '}';
    }
}
