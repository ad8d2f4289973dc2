/*
 * Holds the notice number and sender of one delivery notice, and lets Android pass it between
 * components as a Parcelable. The two strings are written and read back in the same order through
 * writeToParcel and the Parcel constructor behind CREATOR. StockDataMapper copies them into the
 * model, and gives null for a missing notice.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header of a delivery notice, as the server sends it.
 */
public class StockDeliveryNoticeInfoEntity implements Parcelable {
    private String deliveryNoticeNo;
    private String senderUserName;

    public String getDeliveryNoticeNo() {
        return deliveryNoticeNo;
    }

    public void setDeliveryNoticeNo(String deliveryNoticeNo) {
        this.deliveryNoticeNo = deliveryNoticeNo;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public StockDeliveryNoticeInfoEntity() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. Both fields are strings, so a
        // swap would raise no error; it would just exchange the number and the name.
        dest.writeString(this.deliveryNoticeNo);
        dest.writeString(this.senderUserName);
    }

    protected StockDeliveryNoticeInfoEntity(Parcel in) {
        this.deliveryNoticeNo = in.readString();
        this.senderUserName = in.readString();
    }

    /**
     * Android needs a static field with exactly this name to unparcel the class.
     */
    public static final Creator<StockDeliveryNoticeInfoEntity> CREATOR = new Creator<StockDeliveryNoticeInfoEntity>() {
        @Override
        public StockDeliveryNoticeInfoEntity createFromParcel(Parcel source) {
            return new StockDeliveryNoticeInfoEntity(source);
        }

        @Override
        public StockDeliveryNoticeInfoEntity[] newArray(int size) {
            return new StockDeliveryNoticeInfoEntity[size];
        }
    };
}
