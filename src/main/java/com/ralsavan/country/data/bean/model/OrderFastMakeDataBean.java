/*
 * Holds the input for a quick order: a list of cart lines, each with a SKU, a quantity and a rush
 * flag, plus supplierId, userId and goodsFromType. Both the outer bean and the nested CartsBean
 * are Parcelable. The outer writeToParcel writes the cart list with writeTypedList, and the Parcel
 * constructor rebuilds it with createTypedArrayList using CartsBean.CREATOR. The parcel layout is
 * therefore set by the order of the outer fields together with each CartsBean's own write and read
 * order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order fast make data as Gson reads and writes it: carts, supplierId, userId and
 * goodsFromType.
 */
public class OrderFastMakeDataBean implements Parcelable {
    /**
     * Starts as an empty ArrayList, so getCarts on a fresh instance returns an empty list, not
     * null; setCarts can still store null.
     */
    private List<CartsBean> carts = new ArrayList<>();
    private long supplierId;
    private long userId;
    private int goodsFromType;

    public List<CartsBean> getCarts() {
        return carts;
    }

    public void setCarts(List<CartsBean> carts) {
        this.carts = carts;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getGoodsFromType() {
        return goodsFromType;
    }

    public void setGoodsFromType(int goodsFromType) {
        this.goodsFromType = goodsFromType;
    }

    public OrderFastMakeDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each element through its own writeToParcel,
        // or a -1 marker when the list is null. createTypedArrayList reads that back and returns
        // null for the marker.
        dest.writeTypedList(this.carts);
        dest.writeLong(this.supplierId);
        dest.writeLong(this.userId);
        dest.writeInt(this.goodsFromType);
    }

    protected OrderFastMakeDataBean(Parcel in) {
        // Replaces the empty list from the field initializer. If a null list was written, carts
        // ends up null here.
        this.carts = in.createTypedArrayList(CartsBean.CREATOR);
        this.supplierId = in.readLong();
        this.userId = in.readLong();
        this.goodsFromType = in.readInt();
    }

    public static final Creator<OrderFastMakeDataBean> CREATOR = new Creator<OrderFastMakeDataBean>() {
        @Override
        public OrderFastMakeDataBean createFromParcel(Parcel source) {
            return new OrderFastMakeDataBean(source);
        }

        @Override
        public OrderFastMakeDataBean[] newArray(int size) {
            return new OrderFastMakeDataBean[size];
        }
    };


    /**
     * One carts entry of the order fast make data: skuId, goodsQuantity and isRush.
     */
    public static class CartsBean implements Parcelable {
        /**
         * skuId is an int, while supplierId and userId above are longs; both sides of the parcel
         * use writeInt and readInt for it.
         */
        private int skuId;
        private int goodsQuantity;
        private int isRush;

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getGoodsQuantity() {
            return goodsQuantity;
        }

        public void setGoodsQuantity(int goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public int getIsRush() {
            return isRush;
        }

        public void setIsRush(int isRush) {
            this.isRush = isRush;
        }

        public CartsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three ints make up the whole parcel form of a cart line, written and read in the
            // order skuId, goodsQuantity, isRush.
            dest.writeInt(this.skuId);
            dest.writeInt(this.goodsQuantity);
            dest.writeInt(this.isRush);
        }

        protected CartsBean(Parcel in) {
            this.skuId = in.readInt();
            this.goodsQuantity = in.readInt();
            this.isRush = in.readInt();
        }

        /**
         * The outer constructor's createTypedArrayList call uses this CREATOR once for each
         * element in the list.
         */
        public static final Creator<CartsBean> CREATOR = new Creator<CartsBean>() {
            @Override
            public CartsBean createFromParcel(Parcel source) {
                return new CartsBean(source);
            }

            @Override
            public CartsBean[] newArray(int size) {
                return new CartsBean[size];
            }
        };
    }
}
