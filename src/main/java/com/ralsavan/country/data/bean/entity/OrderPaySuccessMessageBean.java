package com.ralsavan.country.data.bean.entity;

/**
 * The order pay success message as Gson reads and writes it: source, typePayment and
 * amountWithUnit.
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
