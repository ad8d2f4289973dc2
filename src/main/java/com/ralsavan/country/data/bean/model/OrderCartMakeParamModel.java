/*
 * Bundles the inputs for building an order from cart entries: the cart ids as one string, the user
 * id and a string-to-string map. It can be sent as JSON or handed between Android components as a
 * Parcelable. The write and read sides use the same field order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;

/**
 * Request body for order cart make param; field names are the JSON names: cartIds, userId and
 * idsMap.
 */
public class OrderCartMakeParamModel implements Parcelable {
    /**
     * A single string, not a list; this class does no parsing of it.
     */
    private String cartIds;
    private long userId;
    private HashMap<String,String> idsMap;

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public HashMap<String,String> getIdsMap() {
        return idsMap;
    }

    public void setIdsMap(HashMap<String,String> idsMap) {
        this.idsMap = idsMap;
    }

    public OrderCartMakeParamModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cartIds);
        dest.writeLong(this.userId);
        // writeValue tags the map type and writes its entries, so a null map is kept as null and
        // the reader gets back a HashMap.
        dest.writeValue(this.idsMap);
    }

    protected OrderCartMakeParamModel(Parcel in) {
        this.cartIds = in.readString();
        this.userId = in.readLong();
        // readValue returns Object, so the map must be cast back; this read must come after userId
        // to match the write order.
        this.idsMap = (HashMap<String,String>) in.readValue(HashMap.class.getClassLoader());
    }

    public static final Creator<OrderCartMakeParamModel> CREATOR = new Creator<OrderCartMakeParamModel>() {
        @Override
        public OrderCartMakeParamModel createFromParcel(Parcel source) {
            return new OrderCartMakeParamModel(source);
        }

        @Override
        public OrderCartMakeParamModel[] newArray(int size) {
            return new OrderCartMakeParamModel[size];
        }
    };
}
