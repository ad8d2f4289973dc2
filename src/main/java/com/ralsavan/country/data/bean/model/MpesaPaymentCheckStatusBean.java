/*
 * Holds a payment status record (an id, a payment code, an order code and an amount) and makes it
 * Parcelable so it can travel between Android components. The fields are written and read back in
 * one fixed order, and CREATOR lets the framework rebuild instances from a Parcel. The accessors
 * only copy values, so nulls and zeros pass through.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MpesaPaymentCheckStatusBean implements Parcelable {
    private int id;
    private String paymentCode;
    private String orderCode;
    /**
     * A double, so decimal amounts are held in binary floating point.
     */
    private double transAmount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.paymentCode);
        dest.writeString(this.orderCode);
        dest.writeDouble(this.transAmount);
    }

    public MpesaPaymentCheckStatusBean() {
    }

    /**
     * Reads in the same order as writeToParcel; strings written as null come back as null.
     */
    protected MpesaPaymentCheckStatusBean(Parcel in) {
        this.id = in.readInt();
        this.paymentCode = in.readString();
        this.orderCode = in.readString();
        this.transAmount = in.readDouble();
    }

    /**
     * Public static field that Android finds by name when unparcelling this type.
     */
    public static final Parcelable.Creator<MpesaPaymentCheckStatusBean> CREATOR = new Parcelable.Creator<MpesaPaymentCheckStatusBean>() {
        @Override
        public MpesaPaymentCheckStatusBean createFromParcel(Parcel source) {
            return new MpesaPaymentCheckStatusBean(source);
        }

        @Override
        public MpesaPaymentCheckStatusBean[] newArray(int size) {
            return new MpesaPaymentCheckStatusBean[size];
        }
    };

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty code prints as '' and an unset
        // one as 'null'.
        return "MpesaPaymentCheckStatusBean{" +
                "id=" + id +
                ", paymentCode='" + paymentCode + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", transAmount=" + transAmount +
                '}';
    }
}
