/*
 * Holds an order-count answer: a status code plus one object grouping spot order counts, pre-order
 * counts and a cart count. Gson fills the nested classes by field name, and nothing here computes
 * or totals the values. The spot and pre-order counts arrive and stay as strings, while the cart
 * count and the code are ints.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Server answer for order count as Gson reads it: code and orderCounts.
 */
public class OrderCountResultBean {
    /**
     * Primitive, so an answer with no code field reads as 0.
     */
    private int code;
    /**
     * Null when the answer has no orderCounts object, so check it before reaching the nested
     * groups.
     */
    private OrderCountsBean orderCounts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderCountsBean getOrderCounts() {
        return orderCounts;
    }

    public void setOrderCounts(OrderCountsBean orderCounts) {
        this.orderCounts = orderCounts;
    }

    /**
     * One order counts entry of the order count result: spotOrderCounts, preOrderCounts and
     * cartCount.
     */
    public static class OrderCountsBean {
        /**
         * Either group may be null on its own if the answer leaves it out, regardless of
         * cartCount.
         */
        private OrderCountsBean.SpotOrderCountsBean spotOrderCounts;
        private OrderCountsBean.PreOrderCountsBean preOrderCounts;
        /**
         * An int, so a missing cart count shows as 0 rather than null, unlike the string counts
         * beside it.
         */
        private int cartCount;

        public OrderCountsBean.SpotOrderCountsBean getSpotOrderCounts() {
            return spotOrderCounts;
        }

        public void setSpotOrderCounts(OrderCountsBean.SpotOrderCountsBean spotOrderCounts) {
            this.spotOrderCounts = spotOrderCounts;
        }

        public OrderCountsBean.PreOrderCountsBean getPreOrderCounts() {
            return preOrderCounts;
        }

        public void setPreOrderCounts(OrderCountsBean.PreOrderCountsBean preOrderCounts) {
            this.preOrderCounts = preOrderCounts;
        }

        public int getCartCount() {
            return cartCount;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }

        /**
         * One spot order counts entry of the order counts: allCount, notPaidCount, notDeliverCount
         * and confirmingCount.
         */
        public static class SpotOrderCountsBean {
            /**
             * Counts are text, so a caller that needs a number must parse them and handle null or
             * non-numeric values itself.
             */
            private String allCount;
            private String notPaidCount;
            private String notDeliverCount;
            /**
             * Both groups have their own confirmingCount; they are separate fields and are not
             * combined here.
             */
            private String confirmingCount;

            /**
             * Returns the stored string as is; no default is supplied, so a missing key gives
             * null.
             */
            public String getAllCount() {
                return allCount;
            }

            public void setAllCount(String allCount) {
                this.allCount = allCount;
            }

            public String getNotPaidCount() {
                return notPaidCount;
            }

            public void setNotPaidCount(String notPaidCount) {
                this.notPaidCount = notPaidCount;
            }

            public String getNotDeliverCount() {
                return notDeliverCount;
            }

            public void setNotDeliverCount(String notDeliverCount) {
                this.notDeliverCount = notDeliverCount;
            }

            public String getConfirmingCount() {
                return confirmingCount;
            }

            public void setConfirmingCount(String confirmingCount) {
                this.confirmingCount = confirmingCount;
            }
        }

        /**
         * One pre order counts entry of the order counts: cancelledCount, completedCount,
         * confirmingCount and uncompletedCount.
         */
        public static class PreOrderCountsBean {
            /**
             * Same string handling as the spot counts; the four fields are independent, and
             * nothing checks that they add up to any total.
             */
            private String cancelledCount;
            private String completedCount;
            private String confirmingCount;
            private String uncompletedCount;

            public String getCancelledCount() {
                return cancelledCount;
            }

            public void setCancelledCount(String cancelledCount) {
                this.cancelledCount = cancelledCount;
            }

            public String getCompletedCount() {
                return completedCount;
            }

            public void setCompletedCount(String completedCount) {
                this.completedCount = completedCount;
            }

            public String getConfirmingCount() {
                return confirmingCount;
            }

            public void setConfirmingCount(String confirmingCount) {
                this.confirmingCount = confirmingCount;
            }

            public String getUncompletedCount() {
                return uncompletedCount;
            }

            public void setUncompletedCount(String uncompletedCount) {
                this.uncompletedCount = uncompletedCount;
            }
        }
    }
}
