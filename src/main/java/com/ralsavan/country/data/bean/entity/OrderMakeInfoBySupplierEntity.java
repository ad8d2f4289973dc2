package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderMakeInfoBySupplierEntity implements Parcelable {
    public OrderMakeInfoBySupplierEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OrderMakeInfoBySupplierEntity(Parcel in) {
    }

    public static final Creator<OrderMakeInfoBySupplierEntity> CREATOR = new Creator<OrderMakeInfoBySupplierEntity>() {
        @Override
        public OrderMakeInfoBySupplierEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoBySupplierEntity(source);
        }

        @Override
        public OrderMakeInfoBySupplierEntity[] newArray(int size) {
            return new OrderMakeInfoBySupplierEntity[size];
        }
    };
}
