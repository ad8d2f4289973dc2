/*
 * Carries the filters for a stock-list query (a user id, a warehouse id and a goods name) and
 * makes them Parcelable. The two longs are written before the string, and the protected
 * constructor reads them back in that order. The CREATOR lets the framework rebuild the object
 * from a Parcel.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StockListQueryParamModel implements Parcelable {

    /**
     * Both ids default to 0, and goodsName to null, when a caller never sets them.
     */
    private long userId;
    private long warehouseId;
    private String goodsName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two longs, then a length-prefixed string; the Parcel constructor reads them in the same
        // sequence.
        dest.writeLong(this.userId);
        dest.writeLong(this.warehouseId);
        dest.writeString(this.goodsName);
    }

    public StockListQueryParamModel() {
    }

    protected StockListQueryParamModel(Parcel in) {
        // Swapping the two long reads would exchange user and warehouse ids silently, since both
        // have the same type.
        this.userId = in.readLong();
        this.warehouseId = in.readLong();
        this.goodsName = in.readString();
    }

    public static final Parcelable.Creator<StockListQueryParamModel> CREATOR = new Parcelable.Creator<StockListQueryParamModel>() {
        @Override
        public StockListQueryParamModel createFromParcel(Parcel source) {
            return new StockListQueryParamModel(source);
        }

        @Override
        public StockListQueryParamModel[] newArray(int size) {
            return new StockListQueryParamModel[size];
        }
    };

    @Override
    public String toString() {
        return "StockListQueryParamModel{" +
                "userId=" + userId +
                ", warehouseId=" + warehouseId +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }
}
