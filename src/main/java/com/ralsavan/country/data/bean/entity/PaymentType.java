package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class PaymentType implements Parcelable {
    private String paymentStringList;
    private List<PaymentType> paymentList;
    private String typeCode;
    private String paymentType;

    public String getPaymentStringList() {
        return paymentStringList;
    }

    public void setPaymentStringList(String paymentStringList) {
        this.paymentStringList = paymentStringList;
    }

    public List<PaymentType> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentType> paymentList) {
        this.paymentList = paymentList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public PaymentType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentStringList);
        dest.writeTypedList(this.paymentList);
        dest.writeString(this.typeCode);
        dest.writeString(this.paymentType);
    }

    protected PaymentType(Parcel in) {
        this.paymentStringList = in.readString();
        this.paymentList = in.createTypedArrayList(PaymentType.CREATOR);
        this.typeCode = in.readString();
        this.paymentType = in.readString();
    }

    public static final Creator<PaymentType> CREATOR = new Creator<PaymentType>() {
        @Override
        public PaymentType createFromParcel(Parcel source) {
            return new PaymentType(source);
        }

        @Override
        public PaymentType[] newArray(int size) {
            return new PaymentType[size];
        }
    };
}
