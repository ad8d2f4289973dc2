/*
 * Holds one page of a buyer's order list: paging state, a status code, the orders with their item
 * lines, and per-status order counts. Gson fills it by field name, and the whole tree is
 * Parcelable so it can be handed to another component. Each Parcelable class here writes its
 * fields in one fixed order, and its Parcel constructor reads them back in exactly that order.
 * Nested objects are written through their own writeToParcel and rebuilt through their own
 * CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The order buyer list result bean new as Gson reads and writes it: page, code, orderList and
 * countMap.
 */
public class OrderBuyerListResultBeanNew implements Parcelable {
    /**
     * Paging info for this answer; null when absent, and carried through the Parcel as a nullable
     * Parcelable.
     */
    private PageBean page;
    private int code;
    /**
     * Orders on this page; may be null or empty, and a null list stays null after a Parcel round
     * trip.
     */
    private List<OrderListBean> orderList;
    /**
     * Per-status totals, not computed from orderList in this class; may be null.
     */
    private CountMapBean countMap;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show here
     * too.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public CountMapBean getCountMap() {
        return countMap;
    }

    public void setCountMap(CountMapBean countMap) {
        this.countMap = countMap;
    }

    /**
     * Gson and callers use this empty constructor; the Parcel constructor below is used by CREATOR
     * to rebuild instances.
     */
    public OrderBuyerListResultBeanNew() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields so the reader can rebuild the
        // right type; a null page writes only a null marker.
        dest.writeParcelable(this.page, flags);
        dest.writeInt(this.code);
        // writeTypedList writes the count and then each element without class names, so the reader
        // must supply OrderListBean.CREATOR; a null list is written as a count of -1.
        dest.writeTypedList(this.orderList);
        // Written last, so it must also be read last in the Parcel constructor.
        dest.writeParcelable(this.countMap, flags);
    }

    protected OrderBuyerListResultBeanNew(Parcel in) {
        // The class loader lets readParcelable find PageBean's CREATOR from the recorded name; it
        // returns null if null was written.
        this.page = in.readParcelable(PageBean.class.getClassLoader());
        this.code = in.readInt();
        // Rebuilds each order through OrderListBean.CREATOR; a written count of -1 gives back null
        // rather than an empty list.
        this.orderList = in.createTypedArrayList(OrderListBean.CREATOR);
        this.countMap = in.readParcelable(CountMapBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by its exact name, so it must remain public static final
     * CREATOR.
     */
    public static final Creator<OrderBuyerListResultBeanNew> CREATOR = new Creator<OrderBuyerListResultBeanNew>() {
        @Override
        public OrderBuyerListResultBeanNew createFromParcel(Parcel source) {
            return new OrderBuyerListResultBeanNew(source);
        }

        @Override
        public OrderBuyerListResultBeanNew[] newArray(int size) {
            // newArray only allocates the array; its slots stay null until Android fills them.
            return new OrderBuyerListResultBeanNew[size];
        }
    };


    /**
     * One order list entry of the order buyer list result bean new: id, userId, orderCode,
     * orderItemList, goodsTotalAmount and 8 more.
     */
    public static class OrderListBean implements Parcelable {
        /**
         * Order id and owning user id are primitive longs, so missing values read as 0.
         */
        private long id;
        private long userId;
        private String orderCode;
        /**
         * Item lines of this order, each its own Parcelable nested under OrderListBean.
         */
        private List<OrderListBean.OrderItemListBean> orderItemList;
        /**
         * These amounts are strings, while orderTotalAmount below is a double; this class does not
         * check that they agree.
         */
        private String goodsTotalAmount;
        private String expressFee;
        private String supplierUserName;
        /**
         * Order status is text, whereas the payment, shipping and pickup states below are ints;
         * the class puts no limits on either.
         */
        private String orderStatus;
        /**
         * Primitive double, so money values follow binary floating-point rounding; an absent value
         * reads as 0.0.
         */
        private double orderTotalAmount;
        private int paymentStatus;
        private int shippingStatus;
        private int pickupStatus;
        private String userName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public List<OrderListBean.OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderListBean.OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public String getGoodsTotalAmount() {
            return goodsTotalAmount;
        }

        public void setGoodsTotalAmount(String goodsTotalAmount) {
            this.goodsTotalAmount = goodsTotalAmount;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public void setShippingStatus(int shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public int getPickupStatus() {
            return pickupStatus;
        }

        public void setPickupStatus(int pickupStatus) {
            this.pickupStatus = pickupStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public OrderListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen fields go out in a fixed order, and the Parcel constructor below reads the
            // same thirteen in the same order. A field added on one side must be added at the same
            // position on the other.
            dest.writeLong(this.id);
            dest.writeLong(this.userId);
            dest.writeString(this.orderCode);
            // Item lines sit in the middle of the stream as a count followed by each item's
            // fields, with no class names.
            dest.writeTypedList(this.orderItemList);
            dest.writeString(this.goodsTotalAmount);
            dest.writeString(this.expressFee);
            dest.writeString(this.supplierUserName);
            dest.writeString(this.orderStatus);
            dest.writeDouble(this.orderTotalAmount);
            dest.writeInt(this.paymentStatus);
            dest.writeInt(this.shippingStatus);
            // The three status ints follow the total in the order payment, shipping, pickup,
            // matching the reads below.
            dest.writeInt(this.pickupStatus);
            dest.writeString(this.userName);
        }

        protected OrderListBean(Parcel in) {
            this.id = in.readLong();
            this.userId = in.readLong();
            this.orderCode = in.readString();
            // Uses OrderItemListBean.CREATOR to read back the items written by writeTypedList; a
            // null list comes back as null.
            this.orderItemList = in.createTypedArrayList(OrderListBean.OrderItemListBean.CREATOR);
            this.goodsTotalAmount = in.readString();
            this.expressFee = in.readString();
            this.supplierUserName = in.readString();
            this.orderStatus = in.readString();
            // A double is read here, then three ints; reading them as other types would shift
            // every value after.
            this.orderTotalAmount = in.readDouble();
            this.paymentStatus = in.readInt();
            this.shippingStatus = in.readInt();
            this.pickupStatus = in.readInt();
            // userName is the last value read, matching its place as the last value written.
            this.userName = in.readString();
        }

        /**
         * Needed both for Android to rebuild a single order and for createTypedArrayList in the
         * outer class.
         */
        public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
            @Override
            public OrderListBean createFromParcel(Parcel source) {
                return new OrderListBean(source);
            }

            @Override
            public OrderListBean[] newArray(int size) {
                return new OrderListBean[size];
            }
        };


        /**
         * One order item list entry of the order list: quantityEdit, id, goodsId, skuId, goodsImg
         * and 9 more.
         */
        public static class OrderItemListBean implements Parcelable {
            /**
             * All fourteen item values are strings, including quantity and price; nothing here
             * parses or validates them.
             */
            private String quantityEdit;
            private String id;
            private String goodsId;
            private String skuId;
            private String goodsImg;
            private String skuName;
            private String goodsName;
            private String quantity;
            private String measureUnit;
            private String goodsPrice;
            /**
             * The fields ending in Edit are held as values separate from quantity and goodsPrice;
             * this class never copies one into the other.
             */
            private String unitPriceEdit;
            private String volumeEdit;
            private String weightEdit;
            private String deliveryQuantityEdit;

            public String getQuantityEdit() {
                return quantityEdit;
            }

            public void setQuantityEdit(String quantityEdit) {
                this.quantityEdit = quantityEdit;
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

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getMeasureUnit() {
                return measureUnit;
            }

            public void setMeasureUnit(String measureUnit) {
                this.measureUnit = measureUnit;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getUnitPriceEdit() {
                return unitPriceEdit;
            }

            public void setUnitPriceEdit(String unitPriceEdit) {
                this.unitPriceEdit = unitPriceEdit;
            }

            public String getVolumeEdit() {
                return volumeEdit;
            }

            public void setVolumeEdit(String volumeEdit) {
                this.volumeEdit = volumeEdit;
            }

            public String getWeightEdit() {
                return weightEdit;
            }

            public void setWeightEdit(String weightEdit) {
                this.weightEdit = weightEdit;
            }

            public String getDeliveryQuantityEdit() {
                return deliveryQuantityEdit;
            }

            public void setDeliveryQuantityEdit(String deliveryQuantityEdit) {
                this.deliveryQuantityEdit = deliveryQuantityEdit;
            }

            /**
             * Empty constructor for Gson and direct creation; Android rebuilds items through the
             * Parcel constructor instead.
             */
            public OrderItemListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These fourteen writeString calls must match the order of the fourteen readString
                // calls in the constructor. Since all are strings, a mismatch would not fail but
                // would put values in the wrong fields.
                dest.writeString(this.quantityEdit);
                dest.writeString(this.id);
                dest.writeString(this.goodsId);
                dest.writeString(this.skuId);
                dest.writeString(this.goodsImg);
                dest.writeString(this.skuName);
                dest.writeString(this.goodsName);
                dest.writeString(this.quantity);
                dest.writeString(this.measureUnit);
                dest.writeString(this.goodsPrice);
                dest.writeString(this.unitPriceEdit);
                dest.writeString(this.volumeEdit);
                dest.writeString(this.weightEdit);
                dest.writeString(this.deliveryQuantityEdit);
            }

            /**
             * A null string written by writeString comes back as null here, so unset fields
             * survive the round trip.
             */
            protected OrderItemListBean(Parcel in) {
                this.quantityEdit = in.readString();
                this.id = in.readString();
                this.goodsId = in.readString();
                this.skuId = in.readString();
                this.goodsImg = in.readString();
                this.skuName = in.readString();
                this.goodsName = in.readString();
                this.quantity = in.readString();
                this.measureUnit = in.readString();
                this.goodsPrice = in.readString();
                this.unitPriceEdit = in.readString();
                this.volumeEdit = in.readString();
                this.weightEdit = in.readString();
                this.deliveryQuantityEdit = in.readString();
            }

            /**
             * Passed to createTypedArrayList by OrderListBean when rebuilding an order's items.
             */
            public static final Creator<OrderItemListBean> CREATOR = new Creator<OrderItemListBean>() {
                @Override
                public OrderItemListBean createFromParcel(Parcel source) {
                    return new OrderItemListBean(source);
                }

                @Override
                public OrderItemListBean[] newArray(int size) {
                    return new OrderItemListBean[size];
                }
            };
        }
    }

    /**
     * One count map entry of the order buyer list result bean new: allCount, confirmingCount,
     * uncompletedCount, completedCount and cancelledCount.
     */
    public static class CountMapBean implements Parcelable {
        /**
         * Five independent ints; nothing here checks that allCount equals the sum of the others.
         */
        private int allCount;
        private int confirmingCount;
        private int uncompletedCount;
        private int completedCount;
        private int cancelledCount;

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getConfirmingCount() {
            return confirmingCount;
        }

        public void setConfirmingCount(int confirmingCount) {
            this.confirmingCount = confirmingCount;
        }

        public int getUncompletedCount() {
            return uncompletedCount;
        }

        public void setUncompletedCount(int uncompletedCount) {
            this.uncompletedCount = uncompletedCount;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        public void setCompletedCount(int completedCount) {
            this.completedCount = completedCount;
        }

        public int getCancelledCount() {
            return cancelledCount;
        }

        public void setCancelledCount(int cancelledCount) {
            this.cancelledCount = cancelledCount;
        }

        public CountMapBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The five counts go out in field order and come back in the same order below.
            dest.writeInt(this.allCount);
            dest.writeInt(this.confirmingCount);
            dest.writeInt(this.uncompletedCount);
            dest.writeInt(this.completedCount);
            dest.writeInt(this.cancelledCount);
        }

        /**
         * Reads the five ints in the order written: all, confirming, uncompleted, completed,
         * cancelled.
         */
        protected CountMapBean(Parcel in) {
            this.allCount = in.readInt();
            this.confirmingCount = in.readInt();
            this.uncompletedCount = in.readInt();
            this.completedCount = in.readInt();
            this.cancelledCount = in.readInt();
        }

        /**
         * Found by readParcelable through the class loader given in the outer Parcel constructor.
         */
        public static final Creator<CountMapBean> CREATOR = new Creator<CountMapBean>() {
            @Override
            public CountMapBean createFromParcel(Parcel source) {
                return new CountMapBean(source);
            }

            @Override
            public CountMapBean[] newArray(int size) {
                return new CountMapBean[size];
            }
        };
    }

    /**
     * One page entry of the order buyer list result bean new: nextPage, isHasNextPage and pageNo.
     */
    public static class PageBean implements Parcelable {
        /**
         * nextPage, the has-next flag and pageNo are stored as received; this class does not
         * compute one from another.
         */
        private int nextPage;
        /**
         * The getter keeps the field name isHasNextPage, while the setter is named setHasNextPage
         * without the is prefix.
         */
        private boolean isHasNextPage;
        private int pageNo;

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Returns only the stored flag; nextPage and pageNo are not consulted.
         */
        public boolean isHasNextPage() {
            return isHasNextPage;
        }

        public void setHasNextPage(boolean isHasNextPage) {
            this.isHasNextPage = isHasNextPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public PageBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.nextPage);
            // The flag is written as a byte, 1 for true and 0 for false.
            dest.writeByte(this.isHasNextPage ? (byte) 1 : (byte) 0);
            dest.writeInt(this.pageNo);
        }

        /**
         * Reads nextPage, then the flag, then pageNo, mirroring writeToParcel.
         */
        protected PageBean(Parcel in) {
            this.nextPage = in.readInt();
            // Any nonzero byte reads as true, so the 1 written above gives true and the 0 gives
            // false.
            this.isHasNextPage = in.readByte() != 0;
            this.pageNo = in.readInt();
        }

        public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
            @Override
            public PageBean createFromParcel(Parcel source) {
                return new PageBean(source);
            }

            @Override
            public PageBean[] newArray(int size) {
                return new PageBean[size];
            }
        };
    }
}
