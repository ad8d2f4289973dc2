/*
 * Holds a single address string that Gson fills from the key address and that can pass through an
 * Android Parcel: writeToParcel writes the one string, and the Parcel constructor, reached through
 * CREATOR, reads it back.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pickup place as Gson reads and writes it: address.
 */
public class PickupPlaceBean implements Parcelable {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PickupPlaceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null address is written as a null string and reads back as null.
        dest.writeString(this.address);
    }

    protected PickupPlaceBean(Parcel in) {
        this.address = in.readString();
    }

    public static final Creator<PickupPlaceBean> CREATOR = new Creator<PickupPlaceBean>() {
        @Override
        public PickupPlaceBean createFromParcel(Parcel source) {
            return new PickupPlaceBean(source);
        }

        @Override
        public PickupPlaceBean[] newArray(int size) {
            return new PickupPlaceBean[size];
        }
    };
}
