/*
 * Holds one delivery notice row and lets Android pass it between components as a Parcelable.
 * writeToParcel writes id, logisticsNoticeCode and senderUserName in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back the same way. StockDataMapper copies the
 * three fields into the model.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery notice of the stock-in list, as the server sends it.
 */
public class StockDeliveryItemEntity implements Parcelable {
    /**
     * Primitive, so a row whose id was never set reads 0.
     */
    private long id;
    private String logisticsNoticeCode;
    private String senderUserName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogisticsNoticeCode() {
        return logisticsNoticeCode;
    }

    public void setLogisticsNoticeCode(String logisticsNoticeCode) {
        this.logisticsNoticeCode = logisticsNoticeCode;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public StockDeliveryItemEntity() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor (long, then the two strings); a
        // mismatch corrupts every field after it.
        dest.writeLong(this.id);
        dest.writeString(this.logisticsNoticeCode);
        dest.writeString(this.senderUserName);
    }

    protected StockDeliveryItemEntity(Parcel in) {
        this.id = in.readLong();
        this.logisticsNoticeCode = in.readString();
        this.senderUserName = in.readString();
    }

    /**
     * Android needs a static field with exactly this name to unparcel the class; newArray returns
     * an array of nulls.
     */
    public static final Creator<StockDeliveryItemEntity> CREATOR = new Creator<StockDeliveryItemEntity>() {
        @Override
        public StockDeliveryItemEntity createFromParcel(Parcel source) {
            return new StockDeliveryItemEntity(source);
        }

        @Override
        public StockDeliveryItemEntity[] newArray(int size) {
            return new StockDeliveryItemEntity[size];
        }
    };
}
