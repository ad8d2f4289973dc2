/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip yields a fresh, empty instance.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body for stock list param data; field names are the JSON names.
 */
public class StockListParamDataModel implements Parcelable {
    public StockListParamDataModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read in the same order in the Parcel
     * constructor. Otherwise the values that follow it in the same Parcel shift out of place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected StockListParamDataModel(Parcel in) {
    }

    public static final Creator<StockListParamDataModel> CREATOR = new Creator<StockListParamDataModel>() {
        @Override
        public StockListParamDataModel createFromParcel(Parcel source) {
            return new StockListParamDataModel(source);
        }

        @Override
        public StockListParamDataModel[] newArray(int size) {
            return new StockListParamDataModel[size];
        }
    };
}
