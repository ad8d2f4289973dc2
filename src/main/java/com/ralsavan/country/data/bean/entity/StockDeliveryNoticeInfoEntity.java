package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class StockDeliveryNoticeInfoEntity implements Parcelable {
    public StockDeliveryNoticeInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected StockDeliveryNoticeInfoEntity(Parcel in) {
    }

    public static final Creator<StockDeliveryNoticeInfoEntity> CREATOR = new Creator<StockDeliveryNoticeInfoEntity>() {
        @Override
        public StockDeliveryNoticeInfoEntity createFromParcel(Parcel source) {
            return new StockDeliveryNoticeInfoEntity(source);
        }

        @Override
        public StockDeliveryNoticeInfoEntity[] newArray(int size) {
            return new StockDeliveryNoticeInfoEntity[size];
        }
    };
}
