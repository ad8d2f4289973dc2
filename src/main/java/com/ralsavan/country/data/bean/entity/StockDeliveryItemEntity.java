package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class StockDeliveryItemEntity implements Parcelable {
    public StockDeliveryItemEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected StockDeliveryItemEntity(Parcel in) {
    }

    public static final Creator<StockDeliveryItemEntity> CREATOR = new Creator<StockDeliveryItemEntity>() {
        @Override
        public StockDeliveryItemEntity createFromParcel(Parcel source) {
            return new StockDeliveryItemEntity(source);
        }

        @Override
        public StockDeliveryItemEntity[] newArray(int size) {
            return new StockDeliveryItemEntity[size];
        }
    };
}
