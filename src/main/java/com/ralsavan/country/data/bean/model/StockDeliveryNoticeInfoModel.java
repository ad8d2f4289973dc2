/*
 * Carries the header of a delivery notice, its number and the sender name, and parcels it as two
 * strings. It is the nested object that the item-info result writes with writeParcelable. The two
 * strings must be read in the order they are written, number first.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StockDeliveryNoticeInfoModel implements Parcelable {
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

    public StockDeliveryNoticeInfoModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; writeString records the null and readString returns it.
        dest.writeString(this.deliveryNoticeNo);
        dest.writeString(this.senderUserName);
    }

    protected StockDeliveryNoticeInfoModel(Parcel in) {
        // Reading sender first would swap the two values without any error, since both are
        // strings.
        this.deliveryNoticeNo = in.readString();
        this.senderUserName = in.readString();
    }

    public static final Parcelable.Creator<StockDeliveryNoticeInfoModel> CREATOR = new Parcelable.Creator<StockDeliveryNoticeInfoModel>() {
        @Override
        public StockDeliveryNoticeInfoModel createFromParcel(Parcel source) {
            return new StockDeliveryNoticeInfoModel(source);
        }

        @Override
        public StockDeliveryNoticeInfoModel[] newArray(int size) {
            return new StockDeliveryNoticeInfoModel[size];
        }
    };

    @Override
    public String toString() {
        // Wraps both strings in single quotes, so a null shows as 'null'.
        return "StockDeliveryNoticeInfoModel{" +
                "deliveryNoticeNo='" + deliveryNoticeNo + '\'' +
                ", senderUserName='" + senderUserName + '\'' +
                '}';
    }
}
