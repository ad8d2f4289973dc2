/*
 * Holds one goods line shown under an order in a list, as six String fields with getters and
 * setters and no other logic. It does not implement Parcelable, so unlike the order detail models
 * it cannot be put into a Parcel directly.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The order item list as Gson reads and writes it: goodsImg, skuName, goodsName, quantity,
 * measureUnit and goodsPrice.
 */
public class OrderItemListEntity {
    private String goodsImg;
    private String skuName;
    private String goodsName;
    /**
     * quantity and goodsPrice are Strings, so this class does no parsing or arithmetic. A caller
     * that needs numbers must parse them and handle null or malformed text.
     */
    private String quantity;
    private String measureUnit;
    private String goodsPrice;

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

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
