/*
 * Holds one goods line of an order's details (ids, names, quantity, price, snapshot ids, subtotal,
 * stock and image) and carries it between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. CREATOR connects that constructor to the framework. The field set, writeToParcel and
 * the Parcel constructor must change together, since the Parcel stores no field names and a
 * mismatch shifts every later value.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailsGoodsModel implements Parcelable {

    private long id;
    private String orderCode;
    private long skuId;
    private String skuName;
    private String goodsName;
    private int quantity;
    /**
     * goodsPrice and subtotalAmount are both doubles, and nothing here derives subtotalAmount from
     * goodsPrice and quantity, so each is stored exactly as set.
     */
    private double goodsPrice;
    private long goodsId;
    private String measureUnit;
    private String formattedGoodsName;
    private long goodsSnapshotId;
    private long skuSnapshotId;
    private double subtotalAmount;
    private int currGoodsStock;
    private String goodsImg;

    public long getId() {
        return id;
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

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public long getGoodsSnapshotId() {
        return goodsSnapshotId;
    }

    public void setGoodsSnapshotId(long goodsSnapshotId) {
        this.goodsSnapshotId = goodsSnapshotId;
    }

    public long getSkuSnapshotId() {
        return skuSnapshotId;
    }

    public void setSkuSnapshotId(long skuSnapshotId) {
        this.skuSnapshotId = skuSnapshotId;
    }

    public double getSubtotalAmount() {
        return subtotalAmount;
    }

    public void setSubtotalAmount(double subtotalAmount) {
        this.subtotalAmount = subtotalAmount;
    }

    public int getCurrGoodsStock() {
        return currGoodsStock;
    }

    public void setCurrGoodsStock(int currGoodsStock) {
        this.currGoodsStock = currGoodsStock;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special contents flag
        // is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. If a long is read where a String was written,
        // this field and every later one get wrong values instead of failing at that point.
        dest.writeLong(this.id);
        // writeString accepts null and readString returns null for it, so an unset String field
        // comes back as null after a round trip.
        dest.writeString(this.orderCode);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.goodsName);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.goodsPrice);
        dest.writeLong(this.goodsId);
        dest.writeString(this.measureUnit);
        dest.writeString(this.formattedGoodsName);
        dest.writeLong(this.goodsSnapshotId);
        dest.writeLong(this.skuSnapshotId);
        dest.writeDouble(this.subtotalAmount);
        dest.writeInt(this.currGoodsStock);
        dest.writeString(this.goodsImg);
    }

    /**
     * Leaves numbers at 0 and Strings at null, for code that fills the object through the setters.
     */
    public OrderDetailsGoodsModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: the first readLong gets id,
     * the next readString gets orderCode, and so on. Being protected, it is reached through
     * CREATOR rather than by ordinary callers outside the package.
     */
    protected OrderDetailsGoodsModel(Parcel in) {
        this.id = in.readLong();
        this.orderCode = in.readString();
        this.skuId = in.readLong();
        this.skuName = in.readString();
        this.goodsName = in.readString();
        this.quantity = in.readInt();
        this.goodsPrice = in.readDouble();
        this.goodsId = in.readLong();
        this.measureUnit = in.readString();
        this.formattedGoodsName = in.readString();
        this.goodsSnapshotId = in.readLong();
        this.skuSnapshotId = in.readLong();
        this.subtotalAmount = in.readDouble();
        this.currGoodsStock = in.readInt();
        this.goodsImg = in.readString();
    }

    /**
     * The framework finds this public static CREATOR field to rebuild instances, including
     * elements of typed lists such as OrderDetailsResultModel.items.
     */
    public static final Creator<OrderDetailsGoodsModel> CREATOR = new Creator<OrderDetailsGoodsModel>() {
        @Override
        public OrderDetailsGoodsModel createFromParcel(Parcel source) {
            return new OrderDetailsGoodsModel(source);
        }

        @Override
        public OrderDetailsGoodsModel[] newArray(int size) {
            // The returned array holds size nulls.
            return new OrderDetailsGoodsModel[size];
        }
    };
}
