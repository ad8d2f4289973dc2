/*
 * Holds one freight-fee rule: its id, template id, default flag, a base quantity and price, a step
 * quantity and price, and region ids and names. It is a plain holder with setters, getters and
 * toString. No fee is computed here.
 */
package com.ralsavan.country.data.bean.model;

public class LogisticFeeProductBeen {

    private static final String TAG = "LogisticFeeProductBeen";

    /**
     * id : 5
     * carriageTemplateId : 2
     * isDefaultCarriage : 1
     * minNum : 1
     * minPrice : 1000.0
     * incrementNum : 10
     * incrementPrice : 1000.0
     * regionIds :
     * regionNames : 默认运费
     */

    private int id;
    private int carriageTemplateId;
    /**
     * An int flag, shown as 1 in the sample above, not a boolean.
     */
    private int isDefaultCarriage;
    /**
     * minNum and minPrice form the base pair, and incrementNum and incrementPrice the step pair;
     * the class only stores them and applies no rule that links them.
     */
    private int minNum;
    private double minPrice;
    private int incrementNum;
    private double incrementPrice;
    /**
     * Region ids and names are each one string; the sample shows regionIds empty, and no splitting
     * happens here.
     */
    private String regionIds;
    private String regionNames;

    public void setId(int id) {
        this.id = id;
    }

    public void setCarriageTemplateId(int carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }

    public void setIsDefaultCarriage(int isDefaultCarriage) {
        this.isDefaultCarriage = isDefaultCarriage;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getIncrementPrice() {
        return incrementPrice;
    }

    public void setIncrementPrice(double incrementPrice) {
        this.incrementPrice = incrementPrice;
    }

    public void setIncrementNum(int incrementNum) {
        this.incrementNum = incrementNum;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public int getId() {
        return id;
    }

    public int getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public int getIsDefaultCarriage() {
        return isDefaultCarriage;
    }

    @Override
    public String toString() {
        // Prints all nine fields, with the two region strings quoted.
        return "LogisticFeeProductBeen{" +
                "id=" + id +
                ", carriageTemplateId=" + carriageTemplateId +
                ", isDefaultCarriage=" + isDefaultCarriage +
                ", minNum=" + minNum +
                ", minPrice=" + minPrice +
                ", incrementNum=" + incrementNum +
                ", incrementPrice=" + incrementPrice +
                ", regionIds='" + regionIds + '\'' +
                ", regionNames='" + regionNames + '\'' +
                '}';
    }

    public int getMinNum() {
        return minNum;
    }

    public int getIncrementNum() {
        return incrementNum;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public String getRegionNames() {
        return regionNames;
    }
}
