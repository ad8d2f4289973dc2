/*
 * Holds the fields of one buying demand, which a caller fills through the setters before the
 * object becomes a request body. Nothing here validates or converts the values, so each one
 * reaches the wire exactly as set. Quantities, prices and the expiry are kept as text, so the
 * number and date formats are the caller's choice. Each unit sits in its own field beside its
 * value.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Request body for buying demand post; field names are the JSON names: expiredTime,
 * expectedCurrencyUnit, productName, orderQuantity, specifications and 6 more.
 */
public class BuyingDemandPostBean {
    /**
     * Kept as a String rather than a date type, so the format sent is whatever the caller
     * formatted; an unset value stays null.
     */
    private String expiredTime;
    private String expectedCurrencyUnit;
    private String productName;
    private String orderQuantity;
    private String specifications;
    private String expectedQuantityUnit;
    private String orderQuantityUnit;
    /**
     * Held as text like the quantity fields; its unit lives separately in expectedCurrencyUnit,
     * and the two are set independently of each other.
     */
    private String expectedPrice;
    private String expectedShipTermsType;
    /**
     * A primitive long, so an unset id is sent as 0 rather than left out, unlike the String
     * fields, which stay null until set.
     */
    private long userId;
    private String userName;

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getExpectedCurrencyUnit() {
        return expectedCurrencyUnit;
    }

    public void setExpectedCurrencyUnit(String expectedCurrencyUnit) {
        this.expectedCurrencyUnit = expectedCurrencyUnit;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getExpectedQuantityUnit() {
        return expectedQuantityUnit;
    }

    public void setExpectedQuantityUnit(String expectedQuantityUnit) {
        this.expectedQuantityUnit = expectedQuantityUnit;
    }

    public String getOrderQuantityUnit() {
        return orderQuantityUnit;
    }

    public void setOrderQuantityUnit(String orderQuantityUnit) {
        this.orderQuantityUnit = orderQuantityUnit;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getExpectedShipTermsType() {
        return expectedShipTermsType;
    }

    public void setExpectedShipTermsType(String expectedShipTermsType) {
        this.expectedShipTermsType = expectedShipTermsType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
