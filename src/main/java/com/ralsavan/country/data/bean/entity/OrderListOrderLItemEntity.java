/*
 * Holds one line item of a listed order and makes it Parcelable so it can travel inside the
 * order's typed item list. It carries SKU and goods identifiers, names, quantity, price, measure
 * unit and image. writeToParcel and the protected Parcel constructor handle all eleven fields in
 * the same fixed sequence, and CREATOR is what the owning order uses to read the list back.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListOrderLItemEntity implements Parcelable {

    private long id;
    private String orderCode;//订单code
    private long skuId;
    private String skuName;
    private String goodsName;
    private int quantity;
    private double goodsPrice;
    private long goodsId;
    private String measureUnit;
    private String formattedGoodsName;
    private String goodsImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * Leaves numbers at 0 and strings at null until setters fill them in.
     */
    public OrderListOrderLItemEntity() {
    }

    @Override
    public String toString() {
        return "OrderListOrderLItemModel{" +
                "id=" + id +
                ", orderCode='" + orderCode + '\'' +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", quantity=" + quantity +
                ", goodsPrice=" + goodsPrice +
                ", goodsId=" + goodsId +
                ", measureUnit='" + measureUnit + '\'' +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.goodsName);
        // quantity is an int and goodsPrice a double, so the reads must be readInt then readDouble
        // in this position.
        dest.writeInt(this.quantity);
        dest.writeDouble(this.goodsPrice);
        dest.writeLong(this.goodsId);
        dest.writeString(this.measureUnit);
        dest.writeString(this.formattedGoodsName);
        dest.writeString(this.goodsImg);
    }

    /**
     * Reads fields in the order they were written; a string that was null when written comes back
     * null.
     */
    protected OrderListOrderLItemEntity(Parcel in) {
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.skuId = in.readLong();
        this.skuName = in.readString();
        this.goodsName = in.readString();
        this.quantity = in.readInt();
        this.goodsPrice = in.readDouble();
        this.goodsId = in.readLong();
        this.measureUnit = in.readString();
        this.formattedGoodsName = in.readString();
        this.goodsImg = in.readString();
    }

    /**
     * Used by OrderListOrderEntity's createTypedArrayList call, which calls createFromParcel once
     * per item and newArray to size the result.
     */
    public static final Parcelable.Creator<OrderListOrderLItemEntity> CREATOR = new Parcelable.Creator<OrderListOrderLItemEntity>() {
        @Override
        public OrderListOrderLItemEntity createFromParcel(Parcel source) {
            return new OrderListOrderLItemEntity(source);
        }

        @Override
        public OrderListOrderLItemEntity[] newArray(int size) {
            return new OrderListOrderLItemEntity[size];
        }
    };
}
