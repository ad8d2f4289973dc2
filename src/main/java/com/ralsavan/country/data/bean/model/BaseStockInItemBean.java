/*
 * Empty Parcelable base with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Its CREATOR builds only the base type, so a subclass that adds fields needs its
 * own writeToParcel, reading constructor and CREATOR, or those fields are lost.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common base of the rows of the stock-in screen (warehouse, delivery notice, notice header,
 * notice line).
 */
public class BaseStockInItemBean implements Parcelable {
    public BaseStockInItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BaseStockInItemBean(Parcel in) {
    }

    public static final Creator<BaseStockInItemBean> CREATOR = new Creator<BaseStockInItemBean>() {
        @Override
        public BaseStockInItemBean createFromParcel(Parcel source) {
            return new BaseStockInItemBean(source);
        }

        @Override
        public BaseStockInItemBean[] newArray(int size) {
            return new BaseStockInItemBean[size];
        }
    };
}
