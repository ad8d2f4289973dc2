/*
 * Collects the fields of one bill request with plain accessors and no checks: contact details,
 * user and supplier ids, times, pickup and payment settings, amounts and a list of order items.
 * Almost every value, money amounts and times included, is held as a String, so formatting and
 * number parsing are done by whoever fills or reads it. Only isPickup (int), fullDeposit (boolean)
 * and orderItemJsonBean (a fastjson JSONArray) have other types. Fields that are never set stay
 * null, 0 or false.
 */
package com.ralsavan.country.data.bean.model;

import com.alibaba.fastjson.JSONArray;

/**
 * Request body for bill apply post data; field names are the JSON names: userId, nameContact,
 * mobileContact, isFaceToFaceConfirm, orderTime and 13 more.
 */
public class BillApplyPostDataBean {
    private String userId;
    private String nameContact;
    private String mobileContact;
    private String isFaceToFaceConfirm;
    private String orderTime;
    private String createTime;
    /**
     * isPickup is an int flag rather than a boolean, so callers set and test it with numbers.
     */
    private int isPickup;
    private String supplierUserId;
    /**
     * A fastjson JSONArray rather than a typed list, so each element is whatever JSON value the
     * caller added; the setter stores the array by reference.
     */
    private JSONArray orderItemJsonBean;
    private String orderOrigin;
    /**
     * totalPrice, expressFee and initialPaymentAmount are strings, so no arithmetic or rounding
     * happens here; for example "10.5" is kept exactly as given.
     */
    private String totalPrice;
    private String expressFee;
    private String initialPaymentAmount;
    private String finalPaymentRemark;
    private String paymentType;
    private String postscript;
    /**
     * A boolean, so it is false until setFullDeposit(true) is called; its getter is named
     * getFullDeposit rather than isFullDeposit.
     */
    private boolean fullDeposit;
    private String aId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNameContact() {
        return nameContact;
    }

    public void setNameContact(String nameContact) {
        this.nameContact = nameContact;
    }

    public String getMobileContact() {
        return mobileContact;
    }

    public void setMobileContact(String mobileContact) {
        this.mobileContact = mobileContact;
    }

    public String getIsFaceToFaceConfirm() {
        return isFaceToFaceConfirm;
    }

    public void setIsFaceToFaceConfirm(String isFaceToFaceConfirm) {
        this.isFaceToFaceConfirm = isFaceToFaceConfirm;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public JSONArray getOrderItemJsonBean() {
        return orderItemJsonBean;
    }

    public void setOrderItemJsonBean(JSONArray orderItemJsonBean) {
        this.orderItemJsonBean = orderItemJsonBean;
    }

    public String getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public void setInitialPaymentAmount(String initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public String getFinalPaymentRemark() {
        return finalPaymentRemark;
    }

    public void setFinalPaymentRemark(String finalPaymentRemark) {
        this.finalPaymentRemark = finalPaymentRemark;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public boolean getFullDeposit() {
        return fullDeposit;
    }

    public void setFullDeposit(boolean fullDeposit) {
        this.fullDeposit = fullDeposit;
    }

    /**
     * The accessors are getaId and setaId, keeping the lowercase a of the field name aId.
     */
    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }
}
