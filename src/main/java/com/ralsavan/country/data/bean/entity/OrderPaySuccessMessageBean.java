package com.ralsavan.country.data.bean.entity;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderPaySuccessMessageBean {
    private int source;
    private int typePayment;
    private String amountWithUnit;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTypePayment() {
        return typePayment;
    }

    public void setTypePayment(int typePayment) {
        this.typePayment = typePayment;
    }

    public String getAmountWithUnit() {
        return amountWithUnit;
    }

    public void setAmountWithUnit(String amountWithUnit) {
        this.amountWithUnit = amountWithUnit;
    }
}
