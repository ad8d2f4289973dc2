/*
 * Holds an edited bill as plain data: one OrderBean with the order's code, time, amounts and
 * payment fields, and a list of ItemsEntity lines for the goods in it. No method computes or
 * checks anything. Each getter returns the field as stored and each setter replaces it, so any
 * total, weight or volume summed over the items is worked out by callers. Both nested types are
 * static, so either can be created without an outer BillEditBeen instance.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The bill edit as Gson reads and writes it: order and items.
 */
public class BillEditBeen {
    /**
     * Null until it is set or read in, so callers that reach into the order should check for null
     * first.
     */
    private OrderBean order;
    /**
     * The list is stored and returned as given, not copied, so adding to or removing from the list
     * returned by getItems changes this bean. It is null when unset, which is not the same as an
     * empty list.
     */
    private List<ItemsEntity> items;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * One items entry of the bill edit: goodsImg, skuName, goodsPrice, measureUnit, goodsName and
     * 3 more.
     */
    public static class ItemsEntity {
        private String goodsImg;
        private String skuName;
        /**
         * goodsPrice, quantity, totalWeight and totalVolume are all text, so code that multiplies
         * or sums them must parse them first. A null or non-numeric value then fails to parse, so
         * a line total such as price 2.50 times quantity 4 giving 10.00 cannot be computed from
         * this class alone.
         */
        private String goodsPrice;
        private String measureUnit;
        private String goodsName;
        private String quantity;
        private String totalWeight;
        private String totalVolume;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(String totalVolume) {
            this.totalVolume = totalVolume;
        }
    }

    /**
     * One order entry of the bill edit: orderCode, createTime, goodsTotalAmount, expressFee,
     * orderTotalAmount, initialPaymentAmount and paymentType.
     */
    public static class OrderBean {
        private String orderCode;
        private String createTime;
        private String goodsTotalAmount;
        private String expressFee;
        private String orderTotalAmount;
        /**
         * The amounts above are text, while initialPaymentAmount and paymentType are ints. An int
         * field that is absent from the data stays 0, which cannot be told apart from a 0 that was
         * sent.
         */
        private int initialPaymentAmount;
        /**
         * What each paymentType value stands for is not defined in this class.
         */
        private int paymentType;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsTotalAmount() {
            return goodsTotalAmount;
        }

        public void setGoodsTotalAmount(String goodsTotalAmount) {
            this.goodsTotalAmount = goodsTotalAmount;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(String orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public int getInitialPaymentAmount() {
            return initialPaymentAmount;
        }

        public void setInitialPaymentAmount(int initialPaymentAmount) {
            this.initialPaymentAmount = initialPaymentAmount;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }
    }
}
