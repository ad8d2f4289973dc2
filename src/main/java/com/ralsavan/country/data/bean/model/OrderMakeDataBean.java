/*
 * Bundles cart ids and a user id so they can be written to an Android Parcel and rebuilt from one.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order make data as Gson reads and writes it: cartIds and userId.
 */
public class OrderMakeDataBean implements Parcelable {
    /**
     * All cart ids are held as a single string, not as a list.
     */
    private String cartIds;
    private long userId;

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

    public OrderMakeDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cartIds is written first, then userId. The Parcel constructor must read them in this
        // same order, or the values are misread.
        dest.writeString(this.cartIds);
        dest.writeLong(this.userId);
    }

    protected OrderMakeDataBean(Parcel in) {
        this.cartIds = in.readString();
        this.userId = in.readLong();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Creator<OrderMakeDataBean> CREATOR = new Creator<OrderMakeDataBean>() {
        @Override
        public OrderMakeDataBean createFromParcel(Parcel source) {
            return new OrderMakeDataBean(source);
        }

        @Override
        public OrderMakeDataBean[] newArray(int size) {
            return new OrderMakeDataBean[size];
        }
    };
}
