/*
 * A Parcelable request body with no fields, so any instance carries nothing across a Parcel.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body for order payment post data; field names are the JSON names.
 */
public class OrderPaymentPostDataBean implements Parcelable {
    public OrderPaymentPostDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing. A field added later must be
     * added to both, in the same order.
     */
    protected OrderPaymentPostDataBean(Parcel in) {
    }

    /**
     * Rebuilds an empty instance from the stream.
     */
    public static final Creator<OrderPaymentPostDataBean> CREATOR = new Creator<OrderPaymentPostDataBean>() {
        @Override
        public OrderPaymentPostDataBean createFromParcel(Parcel source) {
            return new OrderPaymentPostDataBean(source);
        }

        @Override
        public OrderPaymentPostDataBean[] newArray(int size) {
            return new OrderPaymentPostDataBean[size];
        }
    };
}
