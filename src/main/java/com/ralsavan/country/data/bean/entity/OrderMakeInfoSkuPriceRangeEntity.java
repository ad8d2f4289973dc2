package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderMakeInfoSkuPriceRangeEntity implements Parcelable {
    public OrderMakeInfoSkuPriceRangeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OrderMakeInfoSkuPriceRangeEntity(Parcel in) {
    }

    public static final Creator<OrderMakeInfoSkuPriceRangeEntity> CREATOR = new Creator<OrderMakeInfoSkuPriceRangeEntity>() {
        @Override
        public OrderMakeInfoSkuPriceRangeEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoSkuPriceRangeEntity(source);
        }

        @Override
        public OrderMakeInfoSkuPriceRangeEntity[] newArray(int size) {
            return new OrderMakeInfoSkuPriceRangeEntity[size];
        }
    };
}
