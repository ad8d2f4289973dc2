/*
 * Holds one cart line: a long sku id, an int quantity and an int isRush value, with plain getters
 * and setters. It implements Parcelable so Android components can pass it: writeToParcel writes
 * the three fields, and CREATOR rebuilds an instance through the protected Parcel constructor,
 * which must read them back in the same order.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCartEntity implements Parcelable {
    private long skuId;
    private int goodsQuantity;
    private int isRush;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public int getIsRush() {
        return isRush;
    }

    public void setIsRush(int isRush) {
        this.isRush = isRush;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one long then two ints; the Parcel constructor reads a long then two ints, so
     * changing any type or position on one side alone would misread every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuId);
        dest.writeInt(this.goodsQuantity);
        dest.writeInt(this.isRush);
    }

    public OrderCartEntity() {
    }

    @Override
    public String toString() {
        return "OrderCartEntity{" +
                "skuId=" + skuId +
                ", goodsQuantity=" + goodsQuantity +
                ", isRush=" + isRush +
                '}';
    }

    /**
     * Reads skuId, goodsQuantity and isRush in that order, matching writeToParcel.
     */
    protected OrderCartEntity(Parcel in) {
        this.skuId = in.readLong();
        this.goodsQuantity = in.readInt();
        this.isRush = in.readInt();
    }

    public static final Parcelable.Creator<OrderCartEntity> CREATOR = new Parcelable.Creator<OrderCartEntity>() {
        @Override
        public OrderCartEntity createFromParcel(Parcel source) {
            return new OrderCartEntity(source);
        }

        @Override
        public OrderCartEntity[] newArray(int size) {
            return new OrderCartEntity[size];
        }
    };
}
