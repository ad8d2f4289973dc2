/*
 * Gathers the totals and the template choice that a logistics fee lookup takes as input. It only
 * stores them and computes nothing.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The order logistics fees input as Gson reads and writes it: totalQuantity, totalWeight,
 * carriageSetting and carriageTemplateId.
 */
public class OrderLogisticsFeesInputBean {
    /**
     * Quantity is a whole int, while totalWeight is a double, so fractional weights are kept.
     * Every field starts at 0 until set.
     */
    private int totalQuantity;
    private double totalWeight;
    private int carriageSetting;
    private long carriageTemplateId;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public int getCarriageSetting() {
        return carriageSetting;
    }

    public void setCarriageSetting(int carriageSetting) {
        this.carriageSetting = carriageSetting;
    }

    public long getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public void setCarriageTemplateId(long carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }
}
