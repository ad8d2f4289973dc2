/*
 * Carries a payment check record (an id, an integer check result, an order code, an account number
 * and a transferred amount) and passes it between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must write and read the same five values in
 * the same order and types. Code outside the package and subclasses obtains parcelled instances
 * through CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MpesaPaymentCheckBean implements Parcelable {
    private int id;
    /**
     * The spelling is shared by the field, its getter and its setter, so a rename must change all
     * three together. The meaning of each integer value is not defined in this class.
     */
    private int checkReslut;
    private String orderCode;
    private String accountNumber;
    /**
     * Stored as a binary double, so decimal amounts may not be exact; the value is 0.0 until set.
     */
    private double transAmount;

    @Override
    public String toString() {
        return "MpesaPaymentCheckBean{" +
                "id=" + id +
                ", checkReslut=" + checkReslut +
                ", orderCode='" + orderCode + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", transAmount=" + transAmount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.checkReslut);
        dest.writeString(this.orderCode);
        dest.writeString(this.accountNumber);
        dest.writeDouble(this.transAmount);
    }

    public MpesaPaymentCheckBean() {
    }

    /**
     * Each read mirrors the write at the same position; for example, transAmount is last and read
     * with readDouble.
     */
    protected MpesaPaymentCheckBean(Parcel in) {
        this.id = in.readInt();
        this.checkReslut = in.readInt();
        this.orderCode = in.readString();
        this.accountNumber = in.readString();
        this.transAmount = in.readDouble();
    }

    /**
     * Looked up by name by the framework to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MpesaPaymentCheckBean> CREATOR = new Parcelable.Creator<MpesaPaymentCheckBean>() {
        @Override
        public MpesaPaymentCheckBean createFromParcel(Parcel source) {
            return new MpesaPaymentCheckBean(source);
        }

        @Override
        public MpesaPaymentCheckBean[] newArray(int size) {
            return new MpesaPaymentCheckBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCheckReslut() {
        return checkReslut;
    }

    public void setCheckReslut(int checkReslut) {
        this.checkReslut = checkReslut;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }
}
