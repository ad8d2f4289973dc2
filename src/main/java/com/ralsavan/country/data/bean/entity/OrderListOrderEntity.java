/*
 * Holds one order as shown in an order list and lets it cross Android component boundaries as a
 * Parcelable. It carries amounts, status codes, buyer, supplier and sharer details, an optional
 * sale-activity record and its line items. writeToParcel writes every field in a fixed sequence,
 * and the protected Parcel constructor reads them back in that same sequence. CREATOR is the entry
 * point Android uses to rebuild an instance from a parcel. Line items are Parcelable entities
 * written as a typed list, so both classes must stay in step. The getters and setters do no
 * validation.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.model.SaleActivityOrderInfoModel;

import java.util.List;

public class OrderListOrderEntity implements Parcelable{

    private long id;
    private String orderCode;
    private String userName;
    private long userId;
    private String orderStatus;
    private int paymentStatus;
    private int shippingStatus;
    private int pickupStatus;
    private double expressFee;
    private double orderTotalAmount;
    private double goodsTotalAmount;
    private long supplierUserId;
    private String eshopName;
    private String supplierUserName;
    private int isShowReceiveGoods;
    private String createTime;
    private int isPayOnDelivery;
    private String orderTime;
    private long ampUserId;
    private String ampUserName;//分享用户名
    /**
     * Boxed so that a missing receipt time stays distinct from any real value; it is parcelled
     * with writeValue, which keeps null across a round trip.
     */
    private Long receivedTime; //订单收货的时间（ERP上的“确认收货”操作）
    private int deliveryNoticeStatus;//1：确定收货   0：获取运单编号
    private SaleActivityOrderInfoModel saleActivityOrderInfo;
    /**
     * May be null: writeTypedList writes -1 as the size for a null list, and createTypedArrayList
     * turns that back into null, while an empty list comes back empty.
     */
    private List<OrderListOrderLItemEntity> orderItemList;
    /**
     * Boxed, but null does not survive parcelling: writeToParcel stores 0 in its place, so a
     * receiver gets 0 rather than null.
     */
    private Long timeLeft;//订单支付剩余时间，单位秒
    /**
     * Also boxed, and a null origin is parcelled as 0, a value not in the list in the comment
     * here; after a round trip, readers see 0 instead of null.
     */
    private Integer orderOrigin;//订单来源：1：app    2：pc  3：customService

    public List<OrderListOrderLItemEntity> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderListOrderLItemEntity> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public SaleActivityOrderInfoModel getSaleActivityOrderInfo() {
        return saleActivityOrderInfo;
    }

    public void setSaleActivityOrderInfo(SaleActivityOrderInfoModel saleActivityOrderInfo) {
        this.saleActivityOrderInfo = saleActivityOrderInfo;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Long receivedTime) {
        this.receivedTime = receivedTime;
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

    /**
     * Leaves primitives at 0 and references at null until setters fill them in.
     */
    public OrderListOrderEntity() {
    }

    /*---------
    * timeLeft:秒
    *----------*/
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
    public String toString() {
        return "OrderListOrderEntity{" +
                "id=" + id +
                ", orderCode='" + orderCode + '\'' +
                ", userName='" + userName + '\'' +
                ", userId=" + userId +
                ", orderStatus='" + orderStatus + '\'' +
                ", paymentStatus=" + paymentStatus +
                ", shippingStatus=" + shippingStatus +
                ", pickupStatus=" + pickupStatus +
                ", expressFee=" + expressFee +
                ", orderTotalAmount=" + orderTotalAmount +
                ", goodsTotalAmount=" + goodsTotalAmount +
                ", supplierUserId=" + supplierUserId +
                ", eshopName='" + eshopName + '\'' +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", isShowReceiveGoods=" + isShowReceiveGoods +
                ", createTime='" + createTime + '\'' +
                ", isPayOnDelivery=" + isPayOnDelivery +
                ", orderTime='" + orderTime + '\'' +
                ", ampUserId=" + ampUserId +
                ", receivedTime=" + receivedTime +
                ", ampUserName='" + ampUserName + '\'' +
                ", deliveryNoticeStatus=" + deliveryNoticeStatus +
                ", saleActivityOrderInfo=" + saleActivityOrderInfo +
                ", orderItemList=" + orderItemList +
                ", timeLeft=" + timeLeft +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel needs no special-content
        // flag.
        return 0;
    }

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
        // writeParcelable records the concrete class name before the data so readParcelable can
        // rebuild it; a null activity record goes through as null.
        dest.writeParcelable(this.saleActivityOrderInfo, flags);
        // Each item is written through its own writeToParcel after the list size; reading uses
        // OrderListOrderLItemEntity.CREATOR.
        dest.writeTypedList(this.orderItemList);

        // Unboxing a null Long would throw, so null is replaced by 0. For example, a null timeLeft
        // gives writeLong(0), and the constructor then sets timeLeft to 0L.
        dest.writeLong(this.timeLeft == null ? 0 : this.timeLeft);
        // Uses the same null-to-0 rule, written as an int to match the readInt in the constructor.
        dest.writeInt(this.orderOrigin == null ? 0 : this.orderOrigin);
        // writeValue writes a type tag before the value, so null is kept here, unlike the two
        // fields above.
        dest.writeValue(this.receivedTime);
    }

    /**
     * Rebuilds an order from a parcel made by writeToParcel. Each read must match the type and
     * position of its write, because, for example, a readInt where a long was written misaligns
     * every field after it.
     */
    protected OrderListOrderEntity(Parcel in) {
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
        // The model class's loader is passed so the class name written into the parcel can be
        // resolved when it is read.
        this.saleActivityOrderInfo = in.readParcelable(SaleActivityOrderInfoModel.class.getClassLoader());
        // Returns null when the writer had a null list.
        this.orderItemList = in.createTypedArrayList(OrderListOrderLItemEntity.CREATOR);
        // Autoboxed from a primitive read, so timeLeft is never null after unparcelling.
        this.timeLeft = in.readLong();
        this.orderOrigin = in.readInt();
        // readValue returns Object; the cast holds because writeValue was given a Long or null.
        this.receivedTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name. createFromParcel hands off to the protected
     * constructor, and newArray allocates arrays of orders.
     */
    public static final Parcelable.Creator<OrderListOrderEntity> CREATOR = new Parcelable.Creator<OrderListOrderEntity>() {
        @Override
        public OrderListOrderEntity createFromParcel(Parcel source) {
            return new OrderListOrderEntity(source);
        }

        @Override
        public OrderListOrderEntity[] newArray(int size) {
            return new OrderListOrderEntity[size];
        }
    };
}
