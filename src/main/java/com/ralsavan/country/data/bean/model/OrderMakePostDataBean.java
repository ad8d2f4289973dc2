/*
 * Builds the body of a make-order request and lets it travel through an Android Parcel. The top
 * level holds shared values plus two lists, one of OrderJsonArrayBean entries and one of QuickBean
 * entries. Parcelling is nested: writeToParcel writes each list with writeTypedList, and the
 * Parcel constructor rebuilds it with createTypedArrayList and that nested type's CREATOR. Each of
 * the three classes must therefore keep its write order and read order in step.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Request body for order make post data; field names are the JSON names: orderJsonArray, p, quick,
 * AId, isPickup and 4 more.
 */
public class OrderMakePostDataBean implements Parcelable {
    /**
     * Stays null until set. On a Parcel round trip, a null list comes back null and an empty list
     * comes back empty.
     */
    private List<OrderJsonArrayBean> orderJsonArray;
    private String p;
    private List<QuickBean> quick;
    /**
     * AId and userId are longs that start at 0 when unset, and they are written and read as longs
     * at matching positions.
     */
    private long AId;
    /**
     * isPickup, consignee and mobile sit at the top level here, while each OrderJsonArrayBean
     * holds its own fields of the same names. Nothing in this class copies values between the two
     * levels.
     */
    private int isPickup;
    private String consignee;
    private String mobile;
    private long userId;
    /**
     * This is the last value written and read. Any field added later must go into both
     * writeToParcel and the Parcel constructor at the same position.
     */
    private int goodsFromType;

    public List<OrderJsonArrayBean> getOrderJsonArray() {
        return orderJsonArray;
    }

    public void setOrderJsonArray(List<OrderJsonArrayBean> orderJsonArray) {
        this.orderJsonArray = orderJsonArray;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public List<QuickBean> getQuick() {
        return quick;
    }

    public void setQuick(List<QuickBean> quick) {
        this.quick = quick;
    }

    public long getAId() {
        return AId;
    }

    public void setAId(long AId) {
        this.AId = AId;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    /**
     * Leaves lists and strings null and numbers 0; a bean built this way can be parcelled at once
     * and still round-trips.
     */
    public OrderMakePostDataBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the parcel layout: list, string, list, long, int, string, string,
        // long, int. Reading in any other order shifts every later value.
        dest.writeTypedList(this.orderJsonArray);
        dest.writeString(this.p);
        dest.writeTypedList(this.quick);
        dest.writeLong(this.AId);
        dest.writeInt(this.isPickup);
        dest.writeString(this.consignee);
        dest.writeString(this.mobile);
        dest.writeLong(this.userId);
        dest.writeInt(this.goodsFromType);
    }

    protected OrderMakePostDataBean(Parcel in) {
        // Passing OrderJsonArrayBean.CREATOR makes the Parcel build each element through that
        // class's own Parcel constructor.
        this.orderJsonArray = in.createTypedArrayList(OrderJsonArrayBean.CREATOR);
        this.p = in.readString();
        this.quick = in.createTypedArrayList(QuickBean.CREATOR);
        this.AId = in.readLong();
        this.isPickup = in.readInt();
        this.consignee = in.readString();
        this.mobile = in.readString();
        this.userId = in.readLong();
        this.goodsFromType = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the bean, so it must stay public,
     * static and non-null.
     */
    public static final Creator<OrderMakePostDataBean> CREATOR = new Creator<OrderMakePostDataBean>() {
        @Override
        public OrderMakePostDataBean createFromParcel(Parcel source) {
            return new OrderMakePostDataBean(source);
        }

        @Override
        public OrderMakePostDataBean[] newArray(int size) {
            return new OrderMakePostDataBean[size];
        }
    };


    /**
     * One order json array entry of the order make post data: cartIds, postscript, expressFee,
     * supplierUserId, supplierUserName and 10 more.
     */
    public static class OrderJsonArrayBean implements Parcelable {
        private String cartIds;
        private String postscript;
        /**
         * A double, so summing expressFee across entries can show binary rounding.
         */
        private double expressFee;
        private String supplierUserId;
        private String supplierUserName;
        /**
         * These int flags start at 0, and this class gives no meaning to their values.
         */
        private int isPickup;
        private int isRalsavanStation;
        private int isPayOnDelivery;
        private String couponCode;
        /**
         * pickupPlaceId and stationId are longs, while pickupTimeId is a String, so the three ids
         * are parcelled with different calls.
         */
        private long pickupPlaceId;
        private String consignee;
        private String mobile;
        private String appointmentPickupTime;
        private String pickupTimeId;
        private long stationId;

        public String getCartIds() {
            return cartIds;
        }

        public void setCartIds(String cartIds) {
            this.cartIds = cartIds;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public String getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(String supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public int getIsPickup() {
            return isPickup;
        }

        public void setIsPickup(int isPickup) {
            this.isPickup = isPickup;
        }

        public int getIsRalsavanStation() {
            return isRalsavanStation;
        }

        public void setIsRalsavanStation(int isRalsavanStation) {
            this.isRalsavanStation = isRalsavanStation;
        }

        public int getIsPayOnDelivery() {
            return isPayOnDelivery;
        }

        public void setIsPayOnDelivery(int isPayOnDelivery) {
            this.isPayOnDelivery = isPayOnDelivery;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public long getPickupPlaceId() {
            return pickupPlaceId;
        }

        public void setPickupPlaceId(long pickupPlaceId) {
            this.pickupPlaceId = pickupPlaceId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAppointmentPickupTime() {
            return appointmentPickupTime;
        }

        public void setAppointmentPickupTime(String appointmentPickupTime) {
            this.appointmentPickupTime = appointmentPickupTime;
        }

        public String getPickupTimeId() {
            return pickupTimeId;
        }

        public void setPickupTimeId(String pickupTimeId) {
            this.pickupTimeId = pickupTimeId;
        }

        public long getStationId() {
            return stationId;
        }

        public void setStationId(long stationId) {
            this.stationId = stationId;
        }

        public OrderJsonArrayBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All fifteen values are written in declaration order. The Parcel constructor below
            // reads the same fifteen in the same order, and any mismatch would misassign every
            // later field.
            dest.writeString(this.cartIds);
            dest.writeString(this.postscript);
            dest.writeDouble(this.expressFee);
            dest.writeString(this.supplierUserId);
            dest.writeString(this.supplierUserName);
            dest.writeInt(this.isPickup);
            dest.writeInt(this.isRalsavanStation);
            dest.writeInt(this.isPayOnDelivery);
            dest.writeString(this.couponCode);
            dest.writeLong(this.pickupPlaceId);
            dest.writeString(this.consignee);
            dest.writeString(this.mobile);
            dest.writeString(this.appointmentPickupTime);
            dest.writeString(this.pickupTimeId);
            dest.writeLong(this.stationId);
        }

        protected OrderJsonArrayBean(Parcel in) {
            this.cartIds = in.readString();
            this.postscript = in.readString();
            this.expressFee = in.readDouble();
            this.supplierUserId = in.readString();
            this.supplierUserName = in.readString();
            this.isPickup = in.readInt();
            this.isRalsavanStation = in.readInt();
            this.isPayOnDelivery = in.readInt();
            this.couponCode = in.readString();
            this.pickupPlaceId = in.readLong();
            this.consignee = in.readString();
            this.mobile = in.readString();
            this.appointmentPickupTime = in.readString();
            this.pickupTimeId = in.readString();
            this.stationId = in.readLong();
        }

        /**
         * The outer Parcel constructor uses this through createTypedArrayList, so renaming or
         * removing it breaks rebuilding the outer bean.
         */
        public static final Creator<OrderJsonArrayBean> CREATOR = new Creator<OrderJsonArrayBean>() {
            @Override
            public OrderJsonArrayBean createFromParcel(Parcel source) {
                return new OrderJsonArrayBean(source);
            }

            @Override
            public OrderJsonArrayBean[] newArray(int size) {
                return new OrderJsonArrayBean[size];
            }
        };
    }

    /**
     * One quick entry of the order make post data: isRush, goodsQuantity, skuId, activityId,
     * isInitiator and joinId.
     */
    public static class QuickBean implements Parcelable {
        /**
         * Five fields are longs and isInitiator is the only int, so each one is parcelled with
         * writeLong or writeInt to match its type.
         */
        private long isRush;
        private long goodsQuantity;
        private long skuId;
        private long activityId;
        private int isInitiator;
        private long joinId;

        public long getIsRush() {
            return isRush;
        }

        public void setIsRush(long isRush) {
            this.isRush = isRush;
        }

        public long getGoodsQuantity() {
            return goodsQuantity;
        }

        public void setGoodsQuantity(long goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getActivityId() {
            return activityId;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public int getIsInitiator() {
            return isInitiator;
        }

        public void setIsInitiator(int isInitiator) {
            this.isInitiator = isInitiator;
        }

        public long getJoinId() {
            return joinId;
        }

        public void setJoinId(long joinId) {
            this.joinId = joinId;
        }

        public QuickBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five longs and one int are written, with the int fifth; the constructor must read
            // them back in exactly this order.
            dest.writeLong(this.isRush);
            dest.writeLong(this.goodsQuantity);
            dest.writeLong(this.skuId);
            dest.writeLong(this.activityId);
            dest.writeInt(this.isInitiator);
            dest.writeLong(this.joinId);
        }

        /**
         * Reads in the same sequence as writeToParcel, with readInt only for isInitiator, so each
         * read consumes the value its matching write produced.
         */
        protected QuickBean(Parcel in) {
            this.isRush = in.readLong();
            this.goodsQuantity = in.readLong();
            this.skuId = in.readLong();
            this.activityId = in.readLong();
            this.isInitiator = in.readInt();
            this.joinId = in.readLong();
        }

        public static final Creator<QuickBean> CREATOR = new Creator<QuickBean>() {
            @Override
            public QuickBean createFromParcel(Parcel source) {
                return new QuickBean(source);
            }

            @Override
            public QuickBean[] newArray(int size) {
                return new QuickBean[size];
            }
        };
    }
}
