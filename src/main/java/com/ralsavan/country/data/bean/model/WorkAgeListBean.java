/*
 * Carries one item name and value pair, which can move between Android components by writing both
 * strings to a Parcel and reading them back in the same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The work age list as Gson reads and writes it: itemName and itemValue.
 */
public class WorkAgeListBean implements Parcelable {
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

    public WorkAgeListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, itemName first and
        // then itemValue; if only one side is swapped, the two values come back swapped.
        dest.writeString(this.itemName);
        dest.writeString(this.itemValue);
    }

    protected WorkAgeListBean(Parcel in) {
        this.itemName = in.readString();
        this.itemValue = in.readString();
    }

    /**
     * Android finds this static field by its name to rebuild instances, and it hands each Parcel
     * to the protected constructor.
     */
    public static final Creator<WorkAgeListBean> CREATOR = new Creator<WorkAgeListBean>() {
        @Override
        public WorkAgeListBean createFromParcel(Parcel source) {
            return new WorkAgeListBean(source);
        }

        @Override
        public WorkAgeListBean[] newArray(int size) {
            return new WorkAgeListBean[size];
        }
    };
}
