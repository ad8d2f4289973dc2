/*
 * Holds one price tier of a SKU and lets Android pass it between components as a Parcelable.
 * writeToParcel writes minNum, maxNum, price and title in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. OrderMakeMapper copies
 * the four fields into the model.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quantity range of a SKU's price ladder, as the server sends it.
 */
public class OrderMakeInfoSkuPriceRangeEntity implements Parcelable {
    private int minNum;
    private int maxNum;
    private double price;
    private String title;

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrderMakeInfoSkuPriceRangeEntity() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay the same as the read order in the Parcel constructor;
        // swapping two writes would make the read side assign values to the wrong fields.
        dest.writeInt(this.minNum);
        dest.writeInt(this.maxNum);
        dest.writeDouble(this.price);
        dest.writeString(this.title);
    }

    /**
     * CREATOR calls this to rebuild an instance; readString gives back null where a null title was
     * written.
     */
    protected OrderMakeInfoSkuPriceRangeEntity(Parcel in) {
        this.minNum = in.readInt();
        this.maxNum = in.readInt();
        this.price = in.readDouble();
        this.title = in.readString();
    }

    /**
     * Android looks up a static field with exactly this name to unparcel the class.
     */
    public static final Creator<OrderMakeInfoSkuPriceRangeEntity> CREATOR = new Creator<OrderMakeInfoSkuPriceRangeEntity>() {
        @Override
        public OrderMakeInfoSkuPriceRangeEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoSkuPriceRangeEntity(source);
        }

        @Override
        public OrderMakeInfoSkuPriceRangeEntity[] newArray(int size) {
            // The array comes back full of nulls; the framework fills its slots.
            return new OrderMakeInfoSkuPriceRangeEntity[size];
        }
    };
}
