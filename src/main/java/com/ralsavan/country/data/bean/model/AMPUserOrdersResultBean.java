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
        private String orderCode;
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
