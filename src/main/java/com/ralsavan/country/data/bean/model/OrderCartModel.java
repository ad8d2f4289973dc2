/*
 * Describes one cart line to order: a SKU id, a quantity, two int flags, an optional activity id
 * and a join id. Gson fills it by field name, and Android can move it between components as a
 * Parcelable. The Parcel is written and read in the same six-field order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order cart as Gson reads and writes it: skuId, goodsQuantity, isRush, activityId,
 * isInitiator and joinId.
 */
public class OrderCartModel implements Parcelable {
    private long skuId;
    private int goodsQuantity;
    /**
     * Kept as an int, not a boolean; this class does not limit it to particular values.
     */
    private int isRush;
    /**
     * The only boxed field, so it can be null; every other field is primitive and defaults to 0
     * when absent.
     */
    private Long activityId;
    private int isInitiator;
    private long joinId;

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

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public int getIsInitiator() {
        return isInitiator;
    }

    public void setIsInitiator(int isInitiator) {
        this.isInitiator = isInitiator;
    }

    public long getJoinId() {
        return joinId;
    }

    public void setJoinId(long joinId) {
        this.joinId = joinId;
    }

    public OrderCartModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuId);
        dest.writeInt(this.goodsQuantity);
        dest.writeInt(this.isRush);
        // writeValue is used because writeLong cannot take null; it writes a type tag followed by
        // the value, or just a null tag.
        dest.writeValue(this.activityId);
        dest.writeInt(this.isInitiator);
        dest.writeLong(this.joinId);
    }

    protected OrderCartModel(Parcel in) {
        this.skuId = in.readLong();
        this.goodsQuantity = in.readInt();
        this.isRush = in.readInt();
        // Must be read with readValue to consume the tag written above; readLong here would
        // misalign every later field.
        this.activityId = (Long) in.readValue(Long.class.getClassLoader());
        this.isInitiator = in.readInt();
        this.joinId = in.readLong();
    }

    public static final Creator<OrderCartModel> CREATOR = new Creator<OrderCartModel>() {
        @Override
        public OrderCartModel createFromParcel(Parcel source) {
            return new OrderCartModel(source);
        }

        @Override
        public OrderCartModel[] newArray(int size) {
            return new OrderCartModel[size];
        }
    };
}
