/*
 * Holds a SKU id, a quantity and a rush value as longs, plus an activity id, an initiator int and
 * a join id. Only skuId, goodsQuantity and isRush are written to the Parcel and shown by toString.
 * A copy rebuilt from a Parcel therefore has activityId, isInitiator and joinId at 0, whatever the
 * sent instance held. Field declarations sit among the accessors; the position has no effect in
 * Java.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickEntity implements Parcelable {


    private long skuId;

    private long goodsQuantity;

    private long isRush;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getGoodsQuantity() {
        return goodsQuantity;
    }

    /**
     * Not part of the parcelled state or of toString output.
     */
    private long activityId;
    private int isInitiator;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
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

    /**
     * Declared after its accessors, which Java permits; like activityId and isInitiator, it is not
     * parcelled.
     */
    private long joinId;

    @Override
    public String toString() {
        // Prints only the three parcelled fields, so a log line does not show activityId,
        // isInitiator or joinId.
        return "QuickEntity{" +
                "skuId=" + skuId +
                ", goodsQuantity=" + goodsQuantity +
                ", isRush=" + isRush +
                '}';
    }

    public void setGoodsQuantity(long goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public long getIsRush() {
        return isRush;
    }

    public void setIsRush(long isRush) {
        this.isRush = isRush;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three longs, skuId, goodsQuantity and isRush, in the order the Parcel constructor
        // reads them.
        dest.writeLong(this.skuId);
        dest.writeLong(this.goodsQuantity);
        dest.writeLong(this.isRush);
    }

    public QuickEntity() {
    }

    /**
     * Sets only the three parcelled fields; the other three keep their default of 0.
     */
    protected QuickEntity(Parcel in) {
        this.skuId = in.readLong();
        this.goodsQuantity = in.readLong();
        this.isRush = in.readLong();
    }

    public static final Parcelable.Creator<QuickEntity> CREATOR = new Parcelable.Creator<QuickEntity>() {
        @Override
        public QuickEntity createFromParcel(Parcel source) {
            return new QuickEntity(source);
        }

        @Override
        public QuickEntity[] newArray(int size) {
            return new QuickEntity[size];
        }
    };
}
