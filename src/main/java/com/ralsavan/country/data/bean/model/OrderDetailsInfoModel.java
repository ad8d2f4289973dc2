/*
 * Carries the header data of one order as fields with getters and setters: codes, status values,
 * amounts as text, the parties and address, an optional sale activity and a station. Android can
 * flatten it into a Parcel to pass it between components. writeToParcel and the Parcel constructor
 * mirror each other field by field. The two nested Parcelables are written with writeParcelable
 * and read back with their own class loaders. StationBean is a nested Parcelable that holds only
 * an address.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order details info as Gson reads and writes it: orderCode, createTime, orderStatus,
 * paymentStatus, orderTotalAmount and 21 more.
 */
public class OrderDetailsInfoModel implements Parcelable {
    private String orderCode;
    private String createTime;
    private String orderStatus;
    /**
     * The status values are ints, while orderStatus above is a String. Each field is parceled with
     * the call for its own type, so changing a field's type means changing both the write call and
     * the read call.
     */
    private int paymentStatus;
    /**
     * Amounts are kept and parceled as Strings, so no number parsing or rounding happens in this
     * class.
     */
    private String orderTotalAmount;
    private String paidAmount;
    private String unpaidAmount;
    private int shippingStatus;
    private int isPickup;
    private int isPayOnDelivery;
    /**
     * A nested Parcelable that may be null; writeParcelable and readParcelable both carry a null
     * through as null.
     */
    private SaleActivityOrderInfoModel saleActivityOrderInfo;
    private long id;
    private String supplierUserName;
    private String supplierUserId;
    private String goodsTotalAmount;
    private String expressFee;
    private String supplierCompanyName;
    private String mobile;
    private String telephone;
    private String userName;
    private String userId;
    private String consignee;
    private String address;
    private StationBean station;
    /**
     * A boxed Integer, so an absent value stays null. It is parceled with writeValue and read back
     * with readValue and a cast, which together keep that null.
     */
    private Integer orderOrigin;
    /**
     * A long, unlike createTime, which is a String; it is parceled with writeLong as the very last
     * value.
     */
    private long receivedTime;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public int getIsPayOnDelivery() {
        return isPayOnDelivery;
    }

    public void setIsPayOnDelivery(int isPayOnDelivery) {
        this.isPayOnDelivery = isPayOnDelivery;
    }

    public SaleActivityOrderInfoModel getSaleActivityOrderInfo() {
        return saleActivityOrderInfo;
    }

    public void setSaleActivityOrderInfo(SaleActivityOrderInfoModel saleActivityOrderInfo) {
        this.saleActivityOrderInfo = saleActivityOrderInfo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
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

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public StationBean getStation() {
        return station;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    public Integer getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(Integer orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    /**
     * A public no-argument constructor, so an empty instance can be made and then filled through
     * the setters.
     */
    public OrderDetailsInfoModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 26 values in declaration order. A Parcel stores no field names, so the
        // constructor below must read them in exactly this order; one missing or swapped call
        // shifts every later value.
        dest.writeString(this.orderCode);
        dest.writeString(this.createTime);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.paymentStatus);
        dest.writeString(this.orderTotalAmount);
        dest.writeString(this.paidAmount);
        dest.writeString(this.unpaidAmount);
        dest.writeInt(this.shippingStatus);
        dest.writeInt(this.isPickup);
        dest.writeInt(this.isPayOnDelivery);
        // The flags are passed on to the nested object's writeToParcel. writeParcelable also
        // records the class name, so the reader can find that class's CREATOR.
        dest.writeParcelable(this.saleActivityOrderInfo, flags);
        dest.writeLong(this.id);
        dest.writeString(this.supplierUserName);
        dest.writeString(this.supplierUserId);
        dest.writeString(this.goodsTotalAmount);
        dest.writeString(this.expressFee);
        dest.writeString(this.supplierCompanyName);
        dest.writeString(this.mobile);
        dest.writeString(this.telephone);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.consignee);
        dest.writeString(this.address);
        // When station is null, writeParcelable stores a null marker, and readParcelable later
        // returns null for it.
        dest.writeParcelable(this.station, flags);
        // writeValue writes a type tag before the int, or a null tag. It therefore needs the
        // matching readValue below, not readInt.
        dest.writeValue(this.orderOrigin);
        dest.writeLong(this.receivedTime);
    }

    /**
     * Reached through CREATOR.createFromParcel; each read mirrors one write in writeToParcel, with
     * the same type and in the same position.
     */
    protected OrderDetailsInfoModel(Parcel in) {
        this.orderCode = in.readString();
        this.createTime = in.readString();
        this.orderStatus = in.readString();
        this.paymentStatus = in.readInt();
        this.orderTotalAmount = in.readString();
        this.paidAmount = in.readString();
        this.unpaidAmount = in.readString();
        this.shippingStatus = in.readInt();
        this.isPickup = in.readInt();
        this.isPayOnDelivery = in.readInt();
        // readParcelable uses the class loader of SaleActivityOrderInfoModel to resolve the class
        // name that writeParcelable stored. A null written there comes back as null here.
        this.saleActivityOrderInfo = in.readParcelable(SaleActivityOrderInfoModel.class.getClassLoader());
        this.id = in.readLong();
        this.supplierUserName = in.readString();
        this.supplierUserId = in.readString();
        this.goodsTotalAmount = in.readString();
        this.expressFee = in.readString();
        this.supplierCompanyName = in.readString();
        this.mobile = in.readString();
        this.telephone = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.consignee = in.readString();
        this.address = in.readString();
        this.station = in.readParcelable(StationBean.class.getClassLoader());
        // readValue returns an Object, so the cast restores the Integer. A null written by
        // writeValue comes back as null, and casting null does not throw.
        this.orderOrigin = (Integer) in.readValue(Integer.class.getClassLoader());
        // This must stay the last read, to match the last write in writeToParcel.
        this.receivedTime = in.readLong();
    }

    /**
     * Android looks this field up by name when it rebuilds the object from a parcel, including
     * when the object is nested inside another Parcelable.
     */
    public static final Creator<OrderDetailsInfoModel> CREATOR = new Creator<OrderDetailsInfoModel>() {
        @Override
        public OrderDetailsInfoModel createFromParcel(Parcel source) {
            return new OrderDetailsInfoModel(source);
        }

        @Override
        public OrderDetailsInfoModel[] newArray(int size) {
            return new OrderDetailsInfoModel[size];
        }
    };


    /**
     * One station entry of the order details info: address.
     */
    public static class StationBean implements Parcelable {
        /**
         * The only value a station holds; it is written to and read from the parcel as a single
         * String.
         */
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public StationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One string is the whole parcel form of a station, so the constructor below reads
            // exactly one string.
            dest.writeString(this.address);
        }

        protected StationBean(Parcel in) {
            this.address = in.readString();
        }

        /**
         * The enclosing class's readParcelable call finds this CREATOR through the StationBean
         * class loader it is given.
         */
        public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
            @Override
            public StationBean createFromParcel(Parcel source) {
                return new StationBean(source);
            }

            @Override
            public StationBean[] newArray(int size) {
                return new StationBean[size];
            }
        };
    }
}
