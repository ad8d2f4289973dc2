/*
 * Carries a supplier's two contact numbers, mobile and phone, as Gson fills them. It flattens them
 * into a Parcel so they can be passed between Android components.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The supplier info as Gson reads and writes it: mobile and phone.
 */
public class SupplierInfoModel implements Parcelable {
    private String mobile;
    private String phone;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public SupplierInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mobile is written before phone, and the Parcel constructor reads in the same order.
        // Swapping either line swaps the two values.
        dest.writeString(this.mobile);
        dest.writeString(this.phone);
    }

    protected SupplierInfoModel(Parcel in) {
        this.mobile = in.readString();
        this.phone = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object.
     */
    public static final Creator<SupplierInfoModel> CREATOR = new Creator<SupplierInfoModel>() {
        @Override
        public SupplierInfoModel createFromParcel(Parcel source) {
            return new SupplierInfoModel(source);
        }

        @Override
        public SupplierInfoModel[] newArray(int size) {
            return new SupplierInfoModel[size];
        }
    };
}
