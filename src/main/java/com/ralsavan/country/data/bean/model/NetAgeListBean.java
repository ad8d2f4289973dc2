/*
 * Carries one name and value pair that Gson fills. Android can pass it between components as a
 * Parcelable, which writes and reads the two strings in the same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The net age list as Gson reads and writes it: itemName and itemValue.
 */
public class NetAgeListBean implements Parcelable {
    private String itemName;
    private String itemValue;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public NetAgeListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // itemName goes first and itemValue second, matching the Parcel constructor; swapping
        // either side would swap the values on arrival.
        dest.writeString(this.itemName);
        dest.writeString(this.itemValue);
    }

    protected NetAgeListBean(Parcel in) {
        this.itemName = in.readString();
        this.itemValue = in.readString();
    }

    /**
     * Android finds this field by its exact name through reflection, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<NetAgeListBean> CREATOR = new Creator<NetAgeListBean>() {
        @Override
        public NetAgeListBean createFromParcel(Parcel source) {
            return new NetAgeListBean(source);
        }

        @Override
        public NetAgeListBean[] newArray(int size) {
            return new NetAgeListBean[size];
        }
    };
}
