/*
 * Holds one item line of a stock delivery: goods and SKU ids and names, a measure unit and two
 * integer counts, deliveringQuantity and sumInNum. Plain getters and setters expose each field. It
 * moves as a Parcelable: writeToParcel emits measureUnit, goodsId, deliveringQuantity, skuId,
 * skuName, sumInNum and goodsName in that order, and the Parcel constructor reads them back in the
 * same order. StockDeliveryItemInfoResultEntity rebuilds lists of these through CREATOR.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StockDeliveryItemInfoEntity implements Parcelable {


    private String measureUnit;
    private long goodsId;
    /**
     * An int, so values above Integer.MAX_VALUE cannot be stored here.
     */
    private int deliveringQuantity;
    private long skuId;
    private String skuName;
    /**
     * Also an int; how it relates to deliveringQuantity is not worked out in this class.
     */
    private int sumInNum;
    private String goodsName;

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getDeliveringQuantity() {
        return deliveringQuantity;
    }

    public void setDeliveringQuantity(int deliveringQuantity) {
        this.deliveringQuantity = deliveringQuantity;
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

    public int getSumInNum() {
        return sumInNum;
    }

    public void setSumInNum(int sumInNum) {
        this.sumInNum = sumInNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public String toString() {
        // Prints all seven fields, quoting the string fields.
        return "StockDeliveryItemInfoEntity{" +
                "measureUnit='" + measureUnit + '\'' +
                ", goodsId=" + goodsId +
                ", deliveringQuantity=" + deliveringQuantity +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", sumInNum=" + sumInNum +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order starts with a String, not an id, and the Parcel constructor must mirror it
        // exactly.
        dest.writeString(this.measureUnit);
        dest.writeLong(this.goodsId);
        dest.writeInt(this.deliveringQuantity);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeInt(this.sumInNum);
        dest.writeString(this.goodsName);
    }

    /**
     * Leaves the ids and counts at 0 and the three strings null.
     */
    public StockDeliveryItemInfoEntity() {
    }

    /**
     * Reads the same seven values in write order; a reordered read would put an id into a count
     * field without any error.
     */
    protected StockDeliveryItemInfoEntity(Parcel in) {
        this.measureUnit = in.readString();
        this.goodsId = in.readLong();
        this.deliveringQuantity = in.readInt();
        this.skuId = in.readLong();
        this.skuName = in.readString();
        this.sumInNum = in.readInt();
        this.goodsName = in.readString();
    }

    /**
     * StockDeliveryItemInfoResultEntity passes this to createTypedArrayList to rebuild its item
     * list.
     */
    public static final Parcelable.Creator<StockDeliveryItemInfoEntity> CREATOR = new Parcelable.Creator<StockDeliveryItemInfoEntity>() {
        @Override
        public StockDeliveryItemInfoEntity createFromParcel(Parcel source) {
            return new StockDeliveryItemInfoEntity(source);
        }

        @Override
        public StockDeliveryItemInfoEntity[] newArray(int size) {
            return new StockDeliveryItemInfoEntity[size];
        }
    };
}
