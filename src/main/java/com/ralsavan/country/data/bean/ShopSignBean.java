/*
 * Holds a single applySize string and lets it travel between Android components as a Parcelable;
 * writeToParcel stores that one string and the Parcel constructor, reached through CREATOR, reads
 * it back.
 */
package com.ralsavan.country.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopSignBean implements Parcelable {
    private String applySize;

    public String getApplySize() {
        return applySize;
    }

    @Override
    public String toString() {
        return "ShopSignBean{" +
                "applySize='" + applySize + '\'' +
                '}';
    }

    public void setApplySize(String applySize) {
        this.applySize = applySize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, so the Parcel constructor must read exactly one string;
        // a null applySize is carried through as null.
        dest.writeString(this.applySize);
    }

    public ShopSignBean() {
    }

    protected ShopSignBean(Parcel in) {
        this.applySize = in.readString();
    }

    public static final Creator<ShopSignBean> CREATOR = new Creator<ShopSignBean>() {
        @Override
        public ShopSignBean createFromParcel(Parcel source) {
            return new ShopSignBean(source);
        }

        @Override
        public ShopSignBean[] newArray(int size) {
            return new ShopSignBean[size];
        }
    };
}
