package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderLogisticsFeesInputBean {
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
