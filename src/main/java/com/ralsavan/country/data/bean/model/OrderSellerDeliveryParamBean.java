/*
 * A plain holder of four strings sent to the server when a seller delivers an order. The date, the
 * day count and the items all travel as text.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Request body for order seller delivery param; field names are the JSON names: sendDate,
 * sendDays, orderCode and itemsJsonArray.
 */
public class OrderSellerDeliveryParamBean {
    private String sendDate;
    private String sendDays;
    private String orderCode;
    /**
     * Holds the items as one already-built JSON array string, not as a list. The caller builds
     * that text, and this class does not check it.
     */
    private String itemsJsonArray;

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendDays() {
        return sendDays;
    }

    public void setSendDays(String sendDays) {
        this.sendDays = sendDays;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getItemsJsonArray() {
        return itemsJsonArray;
    }

    public void setItemsJsonArray(String itemsJsonArray) {
        this.itemsJsonArray = itemsJsonArray;
    }
}
