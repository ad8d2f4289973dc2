/*
 * Holds one supplier's block of an order being made: shop name and type, fees, totals and limits,
 * delivery options, a default coupon with the coupon list, and the goods. It is Parcelable so the
 * whole block, coupons and goods included, can move between Android components. writeToParcel and
 * the Parcel constructor walk all sixteen fields in the same order, and nested CouponEntity and
 * OrderMakeInfoGoodsEntity values go through their own CREATORs or class loader.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The goods of one supplier in an order-making answer, as the server sends them.
 */
public class OrderMakeInfoBySupplierEntity implements Parcelable {
    private String eshopName;
    private double logisticFee;
    /**
     * A single CouponEntity parcelled with writeParcelable, unlike the coupon list below, which
     * uses writeTypedList.
     */
    private CouponEntity defaultCouponItem;
    private List<CouponEntity> couponItemList;
    /**
     * num is a long while minPurchaseAmount is an int, and nothing here relates the two.
     */
    private long num;
    private double totalPrice;
    private long supplierUserId;
    private String supplierUserName;
    private int eshopType;
    private String showName;
    private double subTotalGoodsAmount;
    /**
     * This flag and supportPayOnDelivery are parcelled as single bytes.
     */
    private boolean supportHomeDelivery;
    private boolean supportPayOnDelivery;
    /**
     * An int, while freightLimit and the other amounts are doubles.
     */
    private int minPurchaseAmount;
    private double freightLimit;
    private List<OrderMakeInfoGoodsEntity> goodsList;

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

    public List<OrderMakeInfoGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderMakeInfoGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Leaves numbers at 0, flags false, and the strings, coupon and lists null until set.
     */
    public OrderMakeInfoBySupplierEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is fixed: eshopName first, then logisticFee as a double, then the default coupon,
     * and so on. Swapping any two writes would put the Parcel constructor out of step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eshopName);
        dest.writeDouble(this.logisticFee);
        // writeParcelable records the class name before the coupon's fields; a null coupon is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.defaultCouponItem, flags);
        dest.writeTypedList(this.couponItemList);
        dest.writeLong(this.num);
        dest.writeDouble(this.totalPrice);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeInt(this.eshopType);
        dest.writeString(this.showName);
        dest.writeDouble(this.subTotalGoodsAmount);
        // true is written as 1 and false as 0, and each is read back as != 0.
        dest.writeByte(this.supportHomeDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPayOnDelivery ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minPurchaseAmount);
        dest.writeDouble(this.freightLimit);
        dest.writeTypedList(this.goodsList);
    }

    protected OrderMakeInfoBySupplierEntity(Parcel in) {
        this.eshopName = in.readString();
        this.logisticFee = in.readDouble();
        // Uses CouponEntity's class loader so readParcelable can find the class named in the
        // parcel.
        this.defaultCouponItem = in.readParcelable(CouponEntity.class.getClassLoader());
        this.couponItemList = in.createTypedArrayList(CouponEntity.CREATOR);
        this.num = in.readLong();
        this.totalPrice = in.readDouble();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.eshopType = in.readInt();
        this.showName = in.readString();
        this.subTotalGoodsAmount = in.readDouble();
        this.supportHomeDelivery = in.readByte() != 0;
        this.supportPayOnDelivery = in.readByte() != 0;
        this.minPurchaseAmount = in.readInt();
        this.freightLimit = in.readDouble();
        // Reads the goods last, matching the last write, and OrderMakeInfoGoodsEntity.CREATOR
        // rebuilds each item.
        this.goodsList = in.createTypedArrayList(OrderMakeInfoGoodsEntity.CREATOR);
    }

    /**
     * Parcelable entry point: createFromParcel calls the constructor above, and newArray sizes
     * typed arrays.
     */
    public static final Creator<OrderMakeInfoBySupplierEntity> CREATOR = new Creator<OrderMakeInfoBySupplierEntity>() {
        @Override
        public OrderMakeInfoBySupplierEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoBySupplierEntity(source);
        }

        @Override
        public OrderMakeInfoBySupplierEntity[] newArray(int size) {
            return new OrderMakeInfoBySupplierEntity[size];
        }
    };
}
