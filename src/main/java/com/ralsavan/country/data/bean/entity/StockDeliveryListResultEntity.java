/*
 * Wraps a delivery list response: a message string, an int code and a list of
 * StockDeliveryItemEntity. It parcels them as String, int and typed list, in the order the Parcel
 * constructor reads them. Rebuilding the list relies on StockDeliveryItemEntity exposing a
 * CREATOR.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockDeliveryListResultEntity implements Parcelable{


    private String message;
    private int code;
    /**
     * May be null, for example on an instance built with the no-argument constructor and no setter
     * call.
     */
    private List<StockDeliveryItemEntity> orderDeliveryList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<StockDeliveryItemEntity> getOrderDeliveryList() {
        return orderDeliveryList;
    }

    public void setOrderDeliveryList(List<StockDeliveryItemEntity> orderDeliveryList) {
        this.orderDeliveryList = orderDeliveryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.code);
        // The list is written without element class names; a null list is recorded as a null
        // marker.
        dest.writeTypedList(this.orderDeliveryList);
    }

    public StockDeliveryListResultEntity() {
    }

    protected StockDeliveryListResultEntity(Parcel in) {
        this.message = in.readString();
        this.code = in.readInt();
        // Reads the list through StockDeliveryItemEntity.CREATOR; a null list stays null after the
        // round trip.
        this.orderDeliveryList = in.createTypedArrayList(StockDeliveryItemEntity.CREATOR);
    }

    public static final Parcelable.Creator<StockDeliveryListResultEntity> CREATOR = new Parcelable.Creator<StockDeliveryListResultEntity>() {
        @Override
        public StockDeliveryListResultEntity createFromParcel(Parcel source) {
            return new StockDeliveryListResultEntity(source);
        }

        @Override
        public StockDeliveryListResultEntity[] newArray(int size) {
            return new StockDeliveryListResultEntity[size];
        }
    };
}
