/*
 * Carries a seller's edit of an order: its id, the item lines, the express fee, the goods total
 * and an initial payment percent, and it can move between Android components as a Parcel. The
 * outer writeToParcel writes the id, then the item list through writeTypedList, which calls each
 * item's own writeToParcel, then the two doubles and the percent. The Parcel constructor reads
 * them back in that order and rebuilds the items with the nested CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body for order seller edit param; field names are the JSON names: id,
 * orderItemsJsonArray, expressFee, goodsTotalAmount and initialPaymentPercent.
 */
public class OrderSellerEditParamBean implements Parcelable {
    private long id;
    /**
     * Starts as an empty list so a new bean can be filled with add without a null check. The
     * setter or unparcelling can still leave it null, because createTypedArrayList returns null
     * for a list written as null.
     */
    private List<OrderItemsJsonArrayBean> orderItemsJsonArray = new ArrayList<>();
    /**
     * Amounts are doubles; nothing here rounds them or checks that goodsTotalAmount matches the
     * item subtotals.
     */
    private double expressFee;
    private double goodsTotalAmount;
    /**
     * A whole-number percent; this class enforces no range.
     */
    private int initialPaymentPercent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<OrderItemsJsonArrayBean> getOrderItemsJsonArray() {
        return orderItemsJsonArray;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setOrderItemsJsonArray(List<OrderItemsJsonArrayBean> orderItemsJsonArray) {
        this.orderItemsJsonArray = orderItemsJsonArray;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public double getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(double goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public int getInitialPaymentPercent() {
        return initialPaymentPercent;
    }

    public void setInitialPaymentPercent(int initialPaymentPercent) {
        this.initialPaymentPercent = initialPaymentPercent;
    }

    public OrderSellerEditParamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // writeTypedList writes the count and then each item's own fields. A change to an item's
        // layout must therefore be made in both its writeToParcel and its Parcel constructor.
        dest.writeTypedList(this.orderItemsJsonArray);
        dest.writeDouble(this.expressFee);
        dest.writeDouble(this.goodsTotalAmount);
        dest.writeInt(this.initialPaymentPercent);
    }

    protected OrderSellerEditParamBean(Parcel in) {
        this.id = in.readLong();
        // createTypedArrayList reads the count and calls CREATOR once per item. For example, a
        // count of 2 yields a new ArrayList of 2 beans, each read as an int, three strings, an
        // int, a string and a double.
        this.orderItemsJsonArray = in.createTypedArrayList(OrderItemsJsonArrayBean.CREATOR);
        this.expressFee = in.readDouble();
        this.goodsTotalAmount = in.readDouble();
        this.initialPaymentPercent = in.readInt();
    }

    public static final Creator<OrderSellerEditParamBean> CREATOR = new Creator<OrderSellerEditParamBean>() {
        @Override
        public OrderSellerEditParamBean createFromParcel(Parcel source) {
            return new OrderSellerEditParamBean(source);
        }

        @Override
        public OrderSellerEditParamBean[] newArray(int size) {
            return new OrderSellerEditParamBean[size];
        }
    };


    /**
     * One order items json array entry of the order seller edit param: currGoodsStock, id,
     * goodsId, skuId, quantity and 2 more.
     */
    public static class OrderItemsJsonArrayBean implements Parcelable {
        /**
         * Stock is kept beside quantity; nothing here checks quantity against it.
         */
        private int currGoodsStock;
        /**
         * Item ids are strings, while the outer bean's id is a long.
         */
        private String id;
        private String goodsId;
        private String skuId;
        private int quantity;
        private String skuName;
        /**
         * Not derived from quantity in this class; it is whatever was set.
         */
        private double subtotalAmount;

        public int getCurrGoodsStock() {
            return currGoodsStock;
        }

        public void setCurrGoodsStock(int currGoodsStock) {
            this.currGoodsStock = currGoodsStock;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getSubtotalAmount() {
            return subtotalAmount;
        }

        public void setSubtotalAmount(double subtotalAmount) {
            this.subtotalAmount = subtotalAmount;
        }

        public OrderItemsJsonArrayBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the constructor below: int, three strings, int, string, double.
            dest.writeInt(this.currGoodsStock);
            dest.writeString(this.id);
            dest.writeString(this.goodsId);
            dest.writeString(this.skuId);
            dest.writeInt(this.quantity);
            dest.writeString(this.skuName);
            dest.writeDouble(this.subtotalAmount);
        }

        protected OrderItemsJsonArrayBean(Parcel in) {
            this.currGoodsStock = in.readInt();
            this.id = in.readString();
            this.goodsId = in.readString();
            this.skuId = in.readString();
            this.quantity = in.readInt();
            this.skuName = in.readString();
            this.subtotalAmount = in.readDouble();
        }

        public static final Creator<OrderItemsJsonArrayBean> CREATOR = new Creator<OrderItemsJsonArrayBean>() {
            @Override
            public OrderItemsJsonArrayBean createFromParcel(Parcel source) {
                return new OrderItemsJsonArrayBean(source);
            }

            @Override
            public OrderItemsJsonArrayBean[] newArray(int size) {
                return new OrderItemsJsonArrayBean[size];
            }
        };
    }
}
