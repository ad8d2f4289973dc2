/*
 * Declares a Parcelable type with no fields, so a parcel round trip carries no data of its own.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order delivery tracking as Gson reads and writes it.
 */
public class OrderDeliveryTrackingBean implements Parcelable {
    public OrderDeliveryTrackingBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OrderDeliveryTrackingBean(Parcel in) {
    }

    /**
     * createFromParcel consumes no values from the source parcel.
     */
    public static final Creator<OrderDeliveryTrackingBean> CREATOR = new Creator<OrderDeliveryTrackingBean>() {
        @Override
        public OrderDeliveryTrackingBean createFromParcel(Parcel source) {
            return new OrderDeliveryTrackingBean(source);
        }

        @Override
        public OrderDeliveryTrackingBean[] newArray(int size) {
            return new OrderDeliveryTrackingBean[size];
        }
    };
}
