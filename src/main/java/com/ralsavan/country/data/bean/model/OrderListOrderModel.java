/*
 * Carries one row of an order list. It holds the order's identity, buyer and supplier names and
 * ids, status codes, money totals, time values, line items and optional self-pickup info.
 * Instances are built with the no-argument constructor and setters, or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. Equality and hashing use only id and orderCode, so two rows with the same values
 * there compare equal even if their statuses or totals differ.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.BaseAdapterItem;

import java.util.List;

/**
 * Extends BaseAdapterItem so a row can be used wherever that type is expected, and implements
 * Parcelable so it can be passed between Android components.
 */
public class OrderListOrderModel extends BaseAdapterItem implements Parcelable {
    private long id;
    private String orderCode;
    private String userName;
    private long userId;
    /**
     * orderStatus is a String while paymentStatus, shippingStatus and pickupStatus are plain ints,
     * so checks against orderStatus need equals rather than ==.
     */
    private String orderStatus;
    private int paymentStatus;
    private int shippingStatus;
    private int pickupStatus;
    /**
     * Money amounts are doubles, so sums carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double expressFee;
    private double orderTotalAmount;
    private double goodsTotalAmount;
    private long supplierUserId;
    private String eshopName;
    private String supplierUserName;
    /**
     * An int flag rather than a boolean; it is parceled with writeInt, so any value survives a
     * round trip unchanged.
     */
    private int isShowReceiveGoods;
    private String createTime;
    private int isPayOnDelivery;
    private String orderTime;
    private long ampUserId;
    private String ampUserName;
    private int deliveryNoticeStatus;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through a parcel as
     * null.
     */
    private List<OrderListOrderLItemModel> orderItemList;

    //核销订单，自取信息
    private SaleActivityOrderInfoModel saleActivityOrderInfo;

    /**
     * Boxed so it can be null, but a parcel round trip turns null into 0.
     */
    private Long timeLeft;//待付款时候的剩余时间，单位秒

    //订单的来源 0 线上 1.扫码支付 2.手机支付
    private Integer orderOrigin;

    private Long receivedTime;//确认收货时间

    public OrderListOrderModel() {
    }

    /**
     * instanceof lets a subclass instance with the same id and orderCode compare equal. Two null
     * orderCodes count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderListOrderModel)) {
            return false;
        }

        OrderListOrderModel that = (OrderListOrderModel) o;

        if (getId() != that.getId()) {
            return false;
        }
        return getOrderCode() != null ? getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its high and low halves, then mixes in
        // orderCode as equals treats it, so equal objects hash equal. For example, id 5 with a
        // null orderCode gives 5, then 31 * 5 + 0 = 155.
        int result = (int) (getId() ^ (getId() >>> 32));
        result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
        return result;
    }

    public long getId() {
        return id;
    }

    public SaleActivityOrderInfoModel getSaleActivityOrderInfo() {
        return saleActivityOrderInfo;
    }

    public void setSaleActivityOrderInfo(SaleActivityOrderInfoModel saleActivityOrderInfo) {
        this.saleActivityOrderInfo = saleActivityOrderInfo;
    }

    public Long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public double getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(double goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public int getIsShowReceiveGoods() {
        return isShowReceiveGoods;
    }

    public void setIsShowReceiveGoods(int isShowReceiveGoods) {
        this.isShowReceiveGoods = isShowReceiveGoods;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsPayOnDelivery() {
        return isPayOnDelivery;
    }

    public void setIsPayOnDelivery(int isPayOnDelivery) {
        this.isPayOnDelivery = isPayOnDelivery;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public long getAmpUserId() {
        return ampUserId;
    }

    public void setAmpUserId(long ampUserId) {
        this.ampUserId = ampUserId;
    }

    public String getAmpUserName() {
        return ampUserName;
    }

    public void setAmpUserName(String ampUserName) {
        this.ampUserName = ampUserName;
    }

    public int getDeliveryNoticeStatus() {
        return deliveryNoticeStatus;
    }

    public void setDeliveryNoticeStatus(int deliveryNoticeStatus) {
        this.deliveryNoticeStatus = deliveryNoticeStatus;
    }

    public List<OrderListOrderLItemModel> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderListOrderLItemModel> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public Long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(Long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public Integer getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(Integer orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.orderCode);
        dest.writeString(this.userName);
        dest.writeLong(this.userId);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.paymentStatus);
        dest.writeInt(this.shippingStatus);
        dest.writeInt(this.pickupStatus);
        dest.writeDouble(this.expressFee);
        dest.writeDouble(this.orderTotalAmount);
        dest.writeDouble(this.goodsTotalAmount);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.eshopName);
        dest.writeString(this.supplierUserName);
        dest.writeInt(this.isShowReceiveGoods);
        dest.writeString(this.createTime);
        dest.writeInt(this.isPayOnDelivery);
        dest.writeString(this.orderTime);
        dest.writeLong(this.ampUserId);
        dest.writeString(this.ampUserName);
        dest.writeInt(this.deliveryNoticeStatus);
        // writeParcelable writes the nested object's class name before its data, so null is
        // allowed and the reader must supply a class loader to find the type.
        dest.writeParcelable(this.saleActivityOrderInfo, flags);
        // writeTypedList writes the size, then each element without a class name, which is why the
        // reader is given OrderListOrderLItemModel.CREATOR.
        dest.writeTypedList(this.orderItemList);
        // A boxed null cannot go through writeLong, so null is written as 0; after a round trip,
        // timeLeft is 0 rather than null.
        dest.writeLong(timeLeft==null?0:timeLeft);
        // Handled like timeLeft: a null orderOrigin comes back as 0 and cannot be told apart from
        // an explicit 0.
        dest.writeInt(orderOrigin==null?0:orderOrigin);
        // writeValue keeps a null receivedTime as null.
        dest.writeValue(this.receivedTime);
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote; reached through
     * CREATOR.
     */
    protected OrderListOrderModel(Parcel in) {
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.userName = in.readString();
        this.userId = in.readLong();
        this.orderStatus = in.readString();
        this.paymentStatus = in.readInt();
        this.shippingStatus = in.readInt();
        this.pickupStatus = in.readInt();
        this.expressFee = in.readDouble();
        this.orderTotalAmount = in.readDouble();
        this.goodsTotalAmount = in.readDouble();
        this.supplierUserId = in.readLong();
        this.eshopName = in.readString();
        this.supplierUserName = in.readString();
        this.isShowReceiveGoods = in.readInt();
        this.createTime = in.readString();
        this.isPayOnDelivery = in.readInt();
        this.orderTime = in.readString();
        this.ampUserId = in.readLong();
        this.ampUserName = in.readString();
        this.deliveryNoticeStatus = in.readInt();
        this.saleActivityOrderInfo = in.readParcelable(SaleActivityOrderInfoModel.class.getClassLoader());
        this.orderItemList = in.createTypedArrayList(OrderListOrderLItemModel.CREATOR);
        // Autoboxes the long that was read, so timeLeft is never null on a rebuilt instance.
        this.timeLeft=in.readLong();
        this.orderOrigin=in.readInt();
        // readValue returns null when null was written, otherwise a Long.
        this.receivedTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android's unparceling looks up this public static CREATOR field. newArray supports creating
     * typed arrays of this class.
     */
    public static final Creator<OrderListOrderModel> CREATOR = new Creator<OrderListOrderModel>() {
        @Override
        public OrderListOrderModel createFromParcel(Parcel source) {
            return new OrderListOrderModel(source);
        }

        @Override
        public OrderListOrderModel[] newArray(int size) {
            return new OrderListOrderModel[size];
        }
    };
}
