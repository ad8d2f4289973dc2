/*
 * Carries a message, a stock count and a code, and can be passed between Android components as a
 * Parcelable. writeToParcel writes the three fields in order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RushBuyCurrentStockResultBean implements Parcelable {

    private String message;
    private int rushBuyStock;
    private int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRushBuyStock() {
        return rushBuyStock;
    }

    public void setRushBuyStock(int rushBuyStock) {
        this.rushBuyStock = rushBuyStock;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static final Creator<RushBuyCurrentStockResultBean> CREATOR = new Creator<RushBuyCurrentStockResultBean>() {
        @Override
        public RushBuyCurrentStockResultBean createFromParcel(Parcel source) {
            return new RushBuyCurrentStockResultBean(source);
        }

        @Override
        public RushBuyCurrentStockResultBean[] newArray(int size) {
            return new RushBuyCurrentStockResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString then returns null, so a missing message
        // survives the round trip.
        dest.writeString(this.message);
        dest.writeInt(this.rushBuyStock);
        dest.writeInt(this.code);
    }

    public RushBuyCurrentStockResultBean() {
    }

    /**
     * Reads must follow the write order: message, then rushBuyStock, then code. Because both are
     * ints, swapping the two int reads would exchange stock and code without any error.
     */
    protected RushBuyCurrentStockResultBean(Parcel in) {
        this.message = in.readString();
        this.rushBuyStock = in.readInt();
        this.code = in.readInt();
    }
}
