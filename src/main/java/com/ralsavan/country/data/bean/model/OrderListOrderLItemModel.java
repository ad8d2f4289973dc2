/*
 * Represents one goods line shown in an order list: ids, order code, sku and goods names,
 * quantity, price, measure unit, formatted name and image. It extends BaseAdapterItem and also
 * parcels the inherited position field after its own eleven fields, so position survives a round
 * trip. Its first ten fields match those of OrderDetailsGoodsModel, followed by the image. It has
 * no snapshot ids, subtotal or stock, and its parcel layout differs after formattedGoodsName, so
 * neither type can read the other's parcel.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.BaseAdapterItem;

public class OrderListOrderLItemModel extends BaseAdapterItem implements Parcelable {

    private long id;
    private String orderCode;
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


    public OrderListOrderLItemModel() {
    }

    /**
     * Prints every field declared here but not the inherited position.
     */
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same sequence the Parcel constructor reads: the fields declared here
        // first, position last.
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.goodsName);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.goodsPrice);
        dest.writeLong(this.goodsId);
        dest.writeString(this.measureUnit);
        dest.writeString(this.formattedGoodsName);
        dest.writeString(this.goodsImg);
        // position follows goodsImg, so the constructor must also read it after goodsImg. Moving
        // either line alone would make both fields read the wrong bytes.
        dest.writeInt(this.position);
    }

    /**
     * position is assigned here directly rather than through a BaseAdapterItem constructor, which
     * relies on that inherited field being reachable from this subclass.
     */
    protected OrderListOrderLItemModel(Parcel in) {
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
        this.position = in.readInt();
    }

    /**
     * Lets typed lists and readParcelable rebuild these items. newArray returns an array of size
     * nulls.
     */
    public static final Creator<OrderListOrderLItemModel> CREATOR = new Creator<OrderListOrderLItemModel>() {
        @Override
        public OrderListOrderLItemModel createFromParcel(Parcel source) {
            return new OrderListOrderLItemModel(source);
        }

        @Override
        public OrderListOrderLItemModel[] newArray(int size) {
            return new OrderListOrderLItemModel[size];
        }
    };
}
