/*
 * Holds one dictionary entry as a name and value pair of strings, filled by Gson and made
 * Parcelable so it can be passed in an Intent or Bundle. The parcel form writes itemName, then
 * itemValue, and reads them back in that order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The dictionary item as Gson reads and writes it: itemName and itemValue.
 */
public class DictionaryItemBean implements Parcelable {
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

    public DictionaryItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // itemName first, then itemValue. Changing the order on one side only would swap the two
        // strings after a round trip, so name A and value B would come back as name B and value A.
        dest.writeString(this.itemName);
        dest.writeString(this.itemValue);
    }

    protected DictionaryItemBean(Parcel in) {
        this.itemName = in.readString();
        this.itemValue = in.readString();
    }

    public static final Creator<DictionaryItemBean> CREATOR = new Creator<DictionaryItemBean>() {
        @Override
        public DictionaryItemBean createFromParcel(Parcel source) {
            return new DictionaryItemBean(source);
        }

        @Override
        public DictionaryItemBean[] newArray(int size) {
            return new DictionaryItemBean[size];
        }
    };
}
