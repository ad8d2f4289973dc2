package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class AdapterBaseRow implements Parcelable {
    public AdapterBaseRow() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected AdapterBaseRow(Parcel in) {
    }

    public static final Creator<AdapterBaseRow> CREATOR = new Creator<AdapterBaseRow>() {
        @Override
        public AdapterBaseRow createFromParcel(Parcel source) {
            return new AdapterBaseRow(source);
        }

        @Override
        public AdapterBaseRow[] newArray(int size) {
            return new AdapterBaseRow[size];
        }
    };
}
