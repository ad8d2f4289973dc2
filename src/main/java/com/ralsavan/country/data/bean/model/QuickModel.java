/*
 * Carries one purchase selection: a SKU id and quantity plus the isRush, activityId, isInitiator
 * and joinId values. Android can pass it between components because it is a Parcelable.
 * writeToParcel flattens the six fields, and the protected Parcel constructor, reached through
 * CREATOR, rebuilds them in that same order. Setters store values without checks.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickModel implements Parcelable {

    private long skuId;
    private long goodsQuantity;
    private long isRush;

    private long activityId;
    /**
     * The only int field, so it is written with writeInt and read with readInt while the other
     * five use long calls. Changing its type means changing both parcel methods together.
     */
    private int isInitiator;
    private long joinId;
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
     * Prints only skuId, goodsQuantity and isRush under the label QuickEntity. activityId,
     * isInitiator and joinId do not appear in the output.
     */
    @Override
    public String toString() {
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

    /**
     * Android looks up this public static CREATOR field to rebuild instances. newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<QuickModel> CREATOR = new Creator<QuickModel>() {
        @Override
        public QuickModel createFromParcel(Parcel source) {
            return new QuickModel(source);
        }

        @Override
        public QuickModel[] newArray(int size) {
            return new QuickModel[size];
        }
    };

    /**
     * Returning 0 means no special contents such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in QuickModel(Parcel): skuId, goodsQuantity,
     * isRush, activityId, isInitiator, joinId. Reordering either side silently swaps values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuId);
        dest.writeLong(this.goodsQuantity);
        dest.writeLong(this.isRush);
        dest.writeLong(this.activityId);
        dest.writeInt(this.isInitiator);
        dest.writeLong(this.joinId);
    }

    /**
     * The no-argument constructor leaves every field at 0.
     */
    public QuickModel() {
    }

    /**
     * Each read advances the parcel position, so one mismatched read type shifts every field after
     * it.
     */
    protected QuickModel(Parcel in) {
        this.skuId = in.readLong();
        this.goodsQuantity = in.readLong();
        this.isRush = in.readLong();
        this.activityId = in.readLong();
        this.isInitiator = in.readInt();
        this.joinId = in.readLong();
    }
}
