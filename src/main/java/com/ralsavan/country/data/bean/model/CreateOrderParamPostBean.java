/*
 * Collects what one order request needs: buyer and related ids, times, payment and pickup choices,
 * a delivery fee, and a list of line items. Each line item names a sku, a quantity, a supplier and
 * a transport type. A caller builds one OrderItemJsonBean per line, sets that list and the
 * top-level fields, and then serializes the whole object. Most flags are ints, but isAmp and adp
 * are booleans, so the body carries numbers for some yes-or-no choices and true or false for
 * others.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Request body for create order param post; field names are the JSON names: createTime, orderTime,
 * isAmp, isCashSpot, initialPaymentAmount and 14 more.
 */
public class CreateOrderParamPostBean {
    private String createTime;
    private String orderTime;
    /**
     * The JSON key comes from the field name isAmp; the accessor names isAmp() and setIsAmp() do
     * not change it.
     */
    private boolean isAmp;
    private int isCashSpot;
    /**
     * The only boxed number here: left unset it stays null and can be dropped from the body,
     * whereas the primitive fields are sent as 0 or false when unset.
     */
    private Double initialPaymentAmount;
    private String finalPaymentRemark;
    private int paymentType;
    private String postscript;
    private int isFaceToFaceConfirm;
    private long userId;
    private int orderOrigin;
    /**
     * Null until set; each element is one line of the order, and the list is kept by reference, so
     * later changes the caller makes to it show up in the request.
     */
    private List<OrderItemJsonBean> orderItemJson;
    private int isPickup;
    private String pickupPerson;
    private String pickupMobile;
    private String appoIntegermentPickupTime;
    /**
     * A double, so the fee is held in binary floating point; a value like 0.1 is not exact, and
     * any rounding to currency precision is up to the caller.
     */
    private double expressFee;
    private long ampUserId;
    /**
     * The accessors are getaId and setaId, matching the field's lowercase first letter; the JSON
     * key is still the field name aId.
     */
    private long aId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public boolean isAmp() {
        return isAmp;
    }

    public void setIsAmp(boolean isAmp) {
        this.isAmp = isAmp;
    }

    public int getIsCashSpot() {
        return isCashSpot;
    }

    public void setIsCashSpot(int isCashSpot) {
        this.isCashSpot = isCashSpot;
    }

    public Double getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public void setInitialPaymentAmount(Double initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public String getFinalPaymentRemark() {
        return finalPaymentRemark;
    }

    public void setFinalPaymentRemark(String finalPaymentRemark) {
        this.finalPaymentRemark = finalPaymentRemark;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public int getIsFaceToFaceConfirm() {
        return isFaceToFaceConfirm;
    }

    public void setIsFaceToFaceConfirm(int isFaceToFaceConfirm) {
        this.isFaceToFaceConfirm = isFaceToFaceConfirm;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(int orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public List<OrderItemJsonBean> getOrderItemJson() {
        return orderItemJson;
    }

    public void setOrderItemJson(List<OrderItemJsonBean> orderItemJson) {
        this.orderItemJson = orderItemJson;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public String getPickupPerson() {
        return pickupPerson;
    }

    public void setPickupPerson(String pickupPerson) {
        this.pickupPerson = pickupPerson;
    }

    public String getPickupMobile() {
        return pickupMobile;
    }

    public void setPickupMobile(String pickupMobile) {
        this.pickupMobile = pickupMobile;
    }

    public String getAppoIntegermentPickupTime() {
        return appoIntegermentPickupTime;
    }

    public void setAppoIntegermentPickupTime(String appoIntegermentPickupTime) {
        this.appoIntegermentPickupTime = appoIntegermentPickupTime;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public long getAmpUserId() {
        return ampUserId;
    }

    public void setAmpUserId(long ampUserId) {
        this.ampUserId = ampUserId;
    }

    public long getaId() {
        return aId;
    }

    public void setaId(long aId) {
        this.aId = aId;
    }

    /**
     * One order item json entry of the create order param post: supplierId, transType, adp,
     * quantity and skuId.
     */
    public static class OrderItemJsonBean {
        /**
         * Supplier ids are longs like the user ids above, while skuId is text, so a sku is sent as
         * a string even when it looks numeric.
         */
        private long supplierId;
        private int transType;
        private boolean adp;
        /**
         * Whatever count is set is sent unchanged; zero or negative quantities are not rejected
         * here.
         */
        private int quantity;
        private String skuId;

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public boolean getAdp() {
            return adp;
        }

        public void setAdp(boolean adp) {
            this.adp = adp;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
