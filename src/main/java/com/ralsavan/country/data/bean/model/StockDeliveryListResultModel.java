/*
 * Wraps a delivery list response: a message, a status code and a list of delivery entries, made
 * Parcelable so the whole result can be passed between screens. Each entry is written with its own
 * writeToParcel and rebuilt through its CREATOR. The element type and the read order (message,
 * code, list) must therefore stay in step with the writer.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockDeliveryListResultModel implements Parcelable {
    private String message;
    private int code;
    private List<StockDeliveryItemModel> orderDeliveryList;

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

    public List<StockDeliveryItemModel> getOrderDeliveryList() {
        return orderDeliveryList;
    }

    public void setOrderDeliveryList(List<StockDeliveryItemModel> orderDeliveryList) {
        this.orderDeliveryList = orderDeliveryList;
    }

    public StockDeliveryListResultModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.code);
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.orderDeliveryList);
    }

    protected StockDeliveryListResultModel(Parcel in) {
        this.message = in.readString();
        this.code = in.readInt();
        // Must use the entry type's CREATOR, because the typed list carries no class names for its
        // elements.
        this.orderDeliveryList = in.createTypedArrayList(StockDeliveryItemModel.CREATOR);
    }

    public static final Parcelable.Creator<StockDeliveryListResultModel> CREATOR = new Parcelable.Creator<StockDeliveryListResultModel>() {
        @Override
        public StockDeliveryListResultModel createFromParcel(Parcel source) {
            return new StockDeliveryListResultModel(source);
        }

        @Override
        public StockDeliveryListResultModel[] newArray(int size) {
            return new StockDeliveryListResultModel[size];
        }
    };
}
