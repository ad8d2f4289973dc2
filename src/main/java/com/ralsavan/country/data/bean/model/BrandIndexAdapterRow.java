package com.ralsavan.country.data.bean.model;

import android.os.Parcel;

/**
 * Index row of the brand list: the letter (or "#") heading a section. It heads its own section,
 * so its sectionFirstPosition is its own position.
 */
public class BrandIndexAdapterRow extends AdapterBaseRow {

    private String index;

    public BrandIndexAdapterRow(int sectionFirstPosition) {
        super(sectionFirstPosition);
    }

    protected BrandIndexAdapterRow(Parcel in) {
        super(in);
        this.index = in.readString();
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.index);
    }

    public static final Creator<BrandIndexAdapterRow> CREATOR = new Creator<BrandIndexAdapterRow>() {
        @Override
        public BrandIndexAdapterRow createFromParcel(Parcel source) {
            return new BrandIndexAdapterRow(source);
        }

        @Override
        public BrandIndexAdapterRow[] newArray(int size) {
            return new BrandIndexAdapterRow[size];
        }
    };
}
