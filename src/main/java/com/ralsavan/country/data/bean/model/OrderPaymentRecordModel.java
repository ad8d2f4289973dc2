package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralsavan.country.data.bean.entity.PaymentType;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderPaymentRecordModel implements Parcelable {
    private PaymentType paymentType;

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public OrderPaymentRecordModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.paymentType, flags);
    }

    protected OrderPaymentRecordModel(Parcel in) {
        this.paymentType = in.readParcelable(PaymentType.class.getClassLoader());
    }

    public static final Creator<OrderPaymentRecordModel> CREATOR = new Creator<OrderPaymentRecordModel>() {
        @Override
        public OrderPaymentRecordModel createFromParcel(Parcel source) {
            return new OrderPaymentRecordModel(source);
        }

        @Override
        public OrderPaymentRecordModel[] newArray(int size) {
            return new OrderPaymentRecordModel[size];
        }
    };
}
