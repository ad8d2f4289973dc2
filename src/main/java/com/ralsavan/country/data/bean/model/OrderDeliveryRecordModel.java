package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order delivery record as Gson reads and writes it.
 */
public class OrderDeliveryRecordModel implements Parcelable {
    public OrderDeliveryRecordModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OrderDeliveryRecordModel(Parcel in) {
    }

    public static final Creator<OrderDeliveryRecordModel> CREATOR = new Creator<OrderDeliveryRecordModel>() {
        @Override
        public OrderDeliveryRecordModel createFromParcel(Parcel source) {
            return new OrderDeliveryRecordModel(source);
        }

        @Override
        public OrderDeliveryRecordModel[] newArray(int size) {
            return new OrderDeliveryRecordModel[size];
        }
    };
}
