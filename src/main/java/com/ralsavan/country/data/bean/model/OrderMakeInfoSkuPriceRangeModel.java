/*
 * Describes one pricing tier of a SKU line as lower and upper bounds (minNum, maxNum), a price and
 * a title. It is parceled as four values in a fixed order, and OrderMakeInfoSkuModel carries it as
 * a typed list.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区间计费
 */
public class OrderMakeInfoSkuPriceRangeModel implements Parcelable {

    /**
     * No code here checks that minNum is not greater than maxNum, or whether the bounds are
     * inclusive. That is left to whatever reads the tiers.
     */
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

    @Override
    public String toString() {
        // The title is quoted, so a null title prints as 'null'.
        return "OrderMakeInfoSkuPriceRangeEntity{" +
                "minNum=" + minNum +
                ", maxNum=" + maxNum +
                ", price=" + price +
                ", title='" + title + '\'' +
                '}';
    }

    public OrderMakeInfoSkuPriceRangeModel() {
    }

    /**
     * OrderMakeInfoSkuModel's createTypedArrayList uses this to rebuild each tier.
     */
    public static final Creator<OrderMakeInfoSkuPriceRangeModel> CREATOR = new Creator<OrderMakeInfoSkuPriceRangeModel>() {
        @Override
        public OrderMakeInfoSkuPriceRangeModel createFromParcel(Parcel source) {
            return new OrderMakeInfoSkuPriceRangeModel(source);
        }

        @Override
        public OrderMakeInfoSkuPriceRangeModel[] newArray(int size) {
            return new OrderMakeInfoSkuPriceRangeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, int, double, string. The constructor further down must read them in the same
     * sequence, even though it sits after this method in the class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.minNum);
        dest.writeInt(this.maxNum);
        dest.writeDouble(this.price);
        dest.writeString(this.title);
    }

    /**
     * Reads the four values in the order writeToParcel writes them.
     */
    protected OrderMakeInfoSkuPriceRangeModel(Parcel in) {
        this.minNum = in.readInt();
        this.maxNum = in.readInt();
        this.price = in.readDouble();
        this.title = in.readString();
    }
}
