/*
 * Stores the name, the address and two contact numbers of a place. It lets them pass through an
 * Android Parcel by writing and reading the four strings in one fixed order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order payment collect place as Gson reads and writes it: name, address, contactorMobile and
 * contactorTel.
 */
public class OrderPaymentCollectPlaceModel implements Parcelable {
    private String name;
    private String address;
    /**
     * Both contact numbers are strings, so leading zeros and symbols are kept exactly as given.
     * Either one may be null.
     */
    private String contactorMobile;
    private String contactorTel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactorMobile() {
        return contactorMobile;
    }

    public void setContactorMobile(String contactorMobile) {
        this.contactorMobile = contactorMobile;
    }

    public String getContactorTel() {
        return contactorTel;
    }

    public void setContactorTel(String contactorTel) {
        this.contactorTel = contactorTel;
    }

    public OrderPaymentCollectPlaceModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings in declaration order. Any of them may be null, and writeString
        // records null so that it reads back as null.
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.contactorMobile);
        dest.writeString(this.contactorTel);
    }

    /**
     * Must read in the order writeToParcel writes. Because all four values are strings, swapping
     * two reads would swap those fields silently, with no error.
     */
    protected OrderPaymentCollectPlaceModel(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.contactorMobile = in.readString();
        this.contactorTel = in.readString();
    }

    public static final Creator<OrderPaymentCollectPlaceModel> CREATOR = new Creator<OrderPaymentCollectPlaceModel>() {
        @Override
        public OrderPaymentCollectPlaceModel createFromParcel(Parcel source) {
            return new OrderPaymentCollectPlaceModel(source);
        }

        @Override
        public OrderPaymentCollectPlaceModel[] newArray(int size) {
            return new OrderPaymentCollectPlaceModel[size];
        }
    };
}
