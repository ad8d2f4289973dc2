/*
 * Describes one delivery entry in a list (an id, a notice code and a sender name) and copies it
 * through a Parcel so it can travel in an Intent or Bundle. The writer and the Parcel constructor
 * handle id, notice code and sender name in one fixed order. The static CREATOR rebuilds instances
 * for list readers such as createTypedArrayList.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StockDeliveryItemModel implements Parcelable {

    /**
     * A primitive, so it reads 0 until set; the two strings default to null.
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

    @Override
    public String toString() {
        return "StockDeliveryItemModel{" +
                "id=" + id +
                ", logisticsNoticeCode='" + logisticsNoticeCode + '\'' +
                ", senderUserName='" + senderUserName + '\'' +
                '}';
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

    public StockDeliveryItemModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, code, sender; a new field must be added at the same position in
        // the Parcel constructor below.
        dest.writeLong(this.id);
        dest.writeString(this.logisticsNoticeCode);
        dest.writeString(this.senderUserName);
    }

    protected StockDeliveryItemModel(Parcel in) {
        this.id = in.readLong();
        this.logisticsNoticeCode = in.readString();
        this.senderUserName = in.readString();
    }

    /**
     * The delivery list result uses this to rebuild each element of its list.
     */
    public static final Parcelable.Creator<StockDeliveryItemModel> CREATOR = new Parcelable.Creator<StockDeliveryItemModel>() {
        @Override
        public StockDeliveryItemModel createFromParcel(Parcel source) {
            return new StockDeliveryItemModel(source);
        }

        @Override
        public StockDeliveryItemModel[] newArray(int size) {
            return new StockDeliveryItemModel[size];
        }
    };
}
