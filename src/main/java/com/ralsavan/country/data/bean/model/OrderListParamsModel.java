/*
 * Holds the filter and paging values for an order list request, with the status filters nested in
 * OrderBean and attached through setOrder. Callers fill it through setters before sending it;
 * nothing here checks the values or combines them.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Request body for order list params; field names are the JSON names: userId, roleType, order,
 * pageNo and pageSize.
 */
public class OrderListParamsModel {
    /**
     * Kept as a long, so ids beyond the int range are preserved; it stays 0 until set.
     */
    private long userId;
    private int roleType;
    /**
     * Stays null until setOrder is called, so a request built without it carries no nested filter
     * object at all.
     */
    private OrderBean order;
    /**
     * Like pageSize, a primitive that starts at 0. No range is enforced here, so the paging base
     * and limit are whatever the caller sets.
     */
    private int pageNo;
    private int pageSize;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One order entry of the order list params: orderOrigins, orderOrigin, paymentStatus,
     * uncompletedType, shippingStatus and orderStatus.
     */
    public static class OrderBean {
        /**
         * Text form beside the int orderOrigin below; the two are separate fields, and nothing
         * here keeps them in step.
         */
        private String orderOrigins;
        private int orderOrigin;
        private int paymentStatus;
        /**
         * uncompletedType and orderStatus are strings, while paymentStatus and shippingStatus are
         * ints, so an unset string is null but an unset int is 0.
         */
        private String uncompletedType;
        private int shippingStatus;
        private String orderStatus;

        public String getOrderOrigins() {
            return orderOrigins;
        }

        public void setOrderOrigins(String orderOrigins) {
            this.orderOrigins = orderOrigins;
        }

        public int getOrderOrigin() {
            return orderOrigin;
        }

        public void setOrderOrigin(int orderOrigin) {
            this.orderOrigin = orderOrigin;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getUncompletedType() {
            return uncompletedType;
        }

        public void setUncompletedType(String uncompletedType) {
            this.uncompletedType = uncompletedType;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public void setShippingStatus(int shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
