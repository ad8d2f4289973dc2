/*
 * Holds one diploma option as an itemValue and itemName string pair, filled by Gson and made
 * Parcelable for passing in an Intent or Bundle. Unlike DictionaryItemBean, the parcel writes
 * itemValue before itemName, and the reading constructor follows this order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The diploma list as Gson reads and writes it: itemValue and itemName.
 */
public class DiplomaListBean implements Parcelable {
    private String itemValue;
    private String itemName;

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public DiplomaListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is value, then name, on both sides; a null string is written as a null marker
        // and read back as null.
        dest.writeString(this.itemValue);
        dest.writeString(this.itemName);
    }

    protected DiplomaListBean(Parcel in) {
        this.itemValue = in.readString();
        this.itemName = in.readString();
    }

    public static final Creator<DiplomaListBean> CREATOR = new Creator<DiplomaListBean>() {
        @Override
        public DiplomaListBean createFromParcel(Parcel source) {
            return new DiplomaListBean(source);
        }

        @Override
        public DiplomaListBean[] newArray(int size) {
            return new DiplomaListBean[size];
        }
    };
}
