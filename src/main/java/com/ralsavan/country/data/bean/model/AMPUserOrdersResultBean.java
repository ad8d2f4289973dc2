/*
 * Holds a list of orders, each with four text fields for code, total, commission and time; unlike
 * the Parcelable beans, it has no parcel code.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for AMP user orders as Gson reads it: orders.
 */
public class AMPUserOrdersResultBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * One orders entry of the AMP user orders result: orderCode, orderTotalAmount, commission and
     * createTime.
     */
    public static class OrdersBean {
        private String orderCode;
        /**
         * orderTotalAmount and commission are text, so callers must parse them before any
         * arithmetic, such as working out commission as a share of the total.
         */
        private String orderTotalAmount;
        private String commission;
        private String createTime;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(String orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
