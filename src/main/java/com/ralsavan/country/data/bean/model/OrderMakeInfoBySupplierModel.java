/*
 * Describes one supplier's share of an order being made. It holds shop name and type, item count
 * and totals, logistic fee and freight limit, delivery options, minimum purchase, the goods list,
 * available coupons and a default coupon. equals and hashCode treat the supplier id plus supplier
 * name as the identity. Every field is parceled, and writeToParcel and the Parcel constructor
 * share a field order that differs from the declaration order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.entity.CouponEntity;

import java.util.List;

public class OrderMakeInfoBySupplierModel implements Parcelable {

    private String eshopName;
    private long num;
    private double totalPrice;
    private long supplierUserId;
    private String supplierUserName;
    private int eshopType;
    private String showName;
    private double logisticFee;
    private double subTotalGoodsAmount;
    private boolean supportHomeDelivery;
    private boolean supportPayOnDelivery;
    /**
     * minPurchaseAmount is an int while freightLimit and the other amounts are doubles; each is
     * parceled with the matching int or double call.
     */
    private int minPurchaseAmount;
    private double freightLimit;
    private List<OrderMakeInfoGoodsModel> goodsList;
    private List<CouponEntity> couponItemList;
    /**
     * Parceled apart from couponItemList, so after a round trip it is a distinct object even if it
     * was an entry of that list.
     */
    private CouponEntity defaultCouponItem;

    /**
     * getClass means a subclass instance never equals this class. supplierUserName must be
     * non-null on this object because its equals is called directly; a null name on the other
     * object just gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OrderMakeInfoBySupplierModel model = (OrderMakeInfoBySupplierModel) o;

        if (supplierUserId != model.supplierUserId) {
            return false;
        }
        return supplierUserName.equals(model.supplierUserName);

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash equal. For example, supplierUserId
        // 7 with name "a" gives 7, then 31 * 7 + 97 = 314. A null supplierUserName throws
        // NullPointerException here.
        int result = (int) (supplierUserId ^ (supplierUserId >>> 32));
        result = 31 * result + supplierUserName.hashCode();
        return result;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public double getLogisticFee() {
        return logisticFee;
    }

    public void setLogisticFee(double logisticFee) {
        this.logisticFee = logisticFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * eshopType is written after logisticFee rather than in declaration order, and the constructor
     * reads it at the same point, so any reordering must move both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eshopName);
        dest.writeLong(this.num);
        dest.writeDouble(this.totalPrice);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeString(this.showName);
        dest.writeDouble(this.logisticFee);
        dest.writeInt(eshopType);
        dest.writeDouble(this.subTotalGoodsAmount);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.supportHomeDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPayOnDelivery ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minPurchaseAmount);
        dest.writeDouble(this.freightLimit);
        // Both lists are written without class names, so the constructor needs each element type's
        // CREATOR; null lists come back null.
        dest.writeTypedList(this.goodsList);
        dest.writeTypedList(this.couponItemList);
        // The default coupon is written with its class name and read back with CouponEntity's
        // class loader.
        dest.writeParcelable(this.defaultCouponItem, flags);
    }

    public CouponEntity getDefaultCouponItem() {
        return defaultCouponItem;
    }

    public void setDefaultCouponItem(CouponEntity defaultCouponItem) {
        this.defaultCouponItem = defaultCouponItem;
    }

    public List<CouponEntity> getCouponItemList() {
        return couponItemList;
    }

    public void setCouponItemList(List<CouponEntity> couponItemList) {
        this.couponItemList = couponItemList;
    }

    /**
     * Mirrors writeToParcel step by step; read order alone decides which value lands in which
     * field.
     */
    protected OrderMakeInfoBySupplierModel(Parcel in) {
        this.eshopName = in.readString();
        this.num = in.readLong();
        this.totalPrice = in.readDouble();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.showName = in.readString();
        this.logisticFee = in.readDouble();
        this.eshopType = in.readInt();
        this.subTotalGoodsAmount = in.readDouble();
        // Any nonzero byte reads as true.
        this.supportHomeDelivery = in.readByte() != 0;
        this.supportPayOnDelivery = in.readByte() != 0;
        this.minPurchaseAmount = in.readInt();
        this.freightLimit = in.readDouble();
        this.goodsList = in.createTypedArrayList(OrderMakeInfoGoodsModel.CREATOR);
        this.couponItemList = in.createTypedArrayList(CouponEntity.CREATOR);
        this.defaultCouponItem = in.readParcelable(CouponEntity.class.getClassLoader());
    }

    /**
     * Android's unparceling looks up this public static CREATOR field. It is also used when a list
     * of these models is read with createTypedArrayList.
     */
    public static final Parcelable.Creator<OrderMakeInfoBySupplierModel> CREATOR = new Parcelable.Creator<OrderMakeInfoBySupplierModel>() {
        @Override
        public OrderMakeInfoBySupplierModel createFromParcel(Parcel source) {
            return new OrderMakeInfoBySupplierModel(source);
        }

        @Override
        public OrderMakeInfoBySupplierModel[] newArray(int size) {
            return new OrderMakeInfoBySupplierModel[size];
        }
    };

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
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

    public int getEshopType() {
        return eshopType;
    }

    public void setEshopType(int eshopType) {
        this.eshopType = eshopType;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public double getSubTotalGoodsAmount() {
        return subTotalGoodsAmount;
    }

    public void setSubTotalGoodsAmount(double subTotalGoodsAmount) {
        this.subTotalGoodsAmount = subTotalGoodsAmount;
    }

    public boolean isSupportHomeDelivery() {
        return supportHomeDelivery;
    }

    public void setSupportHomeDelivery(boolean supportHomeDelivery) {
        this.supportHomeDelivery = supportHomeDelivery;
    }

    public boolean isSupportPayOnDelivery() {
        return supportPayOnDelivery;
    }

    public void setSupportPayOnDelivery(boolean supportPayOnDelivery) {
        this.supportPayOnDelivery = supportPayOnDelivery;
    }

    public int getMinPurchaseAmount() {
        return minPurchaseAmount;
    }

    public void setMinPurchaseAmount(int minPurchaseAmount) {
        this.minPurchaseAmount = minPurchaseAmount;
    }

    public double getFreightLimit() {
        return freightLimit;
    }

    public void setFreightLimit(double freightLimit) {
        this.freightLimit = freightLimit;
    }

    public List<OrderMakeInfoGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderMakeInfoGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Leaves every field at its default: null references, zeros and false. supplierUserName should
     * be set before the object is compared or put in a hash-based collection.
     */
    public OrderMakeInfoBySupplierModel() {
    }
}
