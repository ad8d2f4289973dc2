/*
 * Holds one stock movement kind as an int code and a display name. Gson fills it through the
 * no-arg constructor and setters, and it moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order, the int and then the string,
 * because a Parcel is read back strictly in the order it was written.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stock in out type as Gson reads and writes it: type and name.
 */
public class StockInOutType implements Parcelable {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StockInOutType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values in this order, so a new field must go in at the
        // same position in both places.
        dest.writeInt(this.type);
        dest.writeString(this.name);
    }

    protected StockInOutType(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<StockInOutType> CREATOR = new Creator<StockInOutType>() {
        @Override
        public StockInOutType createFromParcel(Parcel source) {
            return new StockInOutType(source);
        }

        @Override
        public StockInOutType[] newArray(int size) {
            return new StockInOutType[size];
        }
    };
}
