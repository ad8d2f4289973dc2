/*
 * Holds one SKU line of an order being made: goods and SKU identity, price, quantity, stock,
 * supplier details and a nested list of OrderMakeInfoSkuPriceRangeEntity objects, with plain
 * getters and setters. Instances cross Android component boundaries as Parcelables. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, and CREATOR is the
 * entry point that rebuilds an instance through that constructor. Price ranges are held twice, as
 * a raw JSON string and as a list, and nothing here keeps the two in step.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderMakeInfoSkuEntity implements Parcelable {

    private long id;
    private long goodsId;
    private String goodsName;
    private int goodsQuantity;
    private long skuId;
    private String skuName;
    /**
     * A double, so prices are binary floating point; it is parcelled with writeDouble and read
     * back bit for bit.
     */
    private double skuPrice;
    private int discount;
    private String measureUnit;
    /**
     * Named with an "is" prefix, so the accessors are isAdpBuyer() and setAdpBuyer(); bean tools
     * that derive property names from accessors may see the property as "adpBuyer".
     */
    private boolean isAdpBuyer;
    private String formattedGoodsName;
    private String categoryAttributeValueIds;
    private String goodsImg;
    private long supplierUserId;
    private String supplierUserName;
    private int skuStock;
    /**
     * Only stored and parcelled here; setting it does not fill priceRanges, and setting
     * priceRanges does not update this string.
     */
    private String priceRangesJson;
    /**
     * May be null; a null list survives a parcel round trip as null, and an empty list comes back
     * empty.
     */
    private List<OrderMakeInfoSkuPriceRangeEntity> priceRanges;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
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

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public boolean isAdpBuyer() {
        return isAdpBuyer;
    }

    public void setAdpBuyer(boolean adpBuyer) {
        isAdpBuyer = adpBuyer;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public String getCategoryAttributeValueIds() {
        return categoryAttributeValueIds;
    }

    public void setCategoryAttributeValueIds(String categoryAttributeValueIds) {
        this.categoryAttributeValueIds = categoryAttributeValueIds;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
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

    public int getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public String getPriceRangesJson() {
        return priceRangesJson;
    }

    public void setPriceRangesJson(String priceRangesJson) {
        this.priceRangesJson = priceRangesJson;
    }

    public List<OrderMakeInfoSkuPriceRangeEntity> getPriceRanges() {
        return priceRanges;
    }

    public void setPriceRanges(List<OrderMakeInfoSkuPriceRangeEntity> priceRanges) {
        this.priceRanges = priceRanges;
    }

    @Override
    public String toString() {
        // Embeds priceRanges through the List's own toString, which in turn calls each range
        // entity's toString.
        return "OrderMakeInfoSkuEntity{" +
                "id=" + id +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsQuantity=" + goodsQuantity +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", skuPrice=" + skuPrice +
                ", discount=" + discount +
                ", measureUnit='" + measureUnit + '\'' +
                ", isAdpBuyer=" + isAdpBuyer +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", categoryAttributeValueIds='" + categoryAttributeValueIds + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", supplierUserId=" + supplierUserId +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", skuStock=" + skuStock +
                ", priceRangesJson='" + priceRangesJson + '\'' +
                ", priceRanges=" + priceRanges +
                '}';
    }

    /**
     * Leaves every numeric field at 0, isAdpBuyer false, and all strings and the list null until
     * setters run.
     */
    public OrderMakeInfoSkuEntity() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: long, long, String, int, long, String, double, int,
        // String, byte, five more values, then the typed list. Moving or inserting a write without
        // doing the same in the Parcel constructor shifts every later read.
        dest.writeLong(this.id);
        dest.writeLong(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeInt(this.goodsQuantity);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeDouble(this.skuPrice);
        dest.writeInt(this.discount);
        dest.writeString(this.measureUnit);
        // The boolean travels as one byte, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isAdpBuyer ? (byte) 1 : (byte) 0);
        dest.writeString(this.formattedGoodsName);
        dest.writeString(this.categoryAttributeValueIds);
        dest.writeString(this.goodsImg);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeInt(this.skuStock);
        dest.writeString(this.priceRangesJson);
        // writeTypedList records a null list as a length marker and writes no element class names,
        // so the reader must supply the element CREATOR.
        dest.writeTypedList(this.priceRanges);
    }

    /**
     * Reads each field with the matching typed call in exactly the order writeToParcel wrote them;
     * a mismatch silently mixes up values rather than failing.
     */
    protected OrderMakeInfoSkuEntity(Parcel in) {
        this.id = in.readLong();
        this.goodsId = in.readLong();
        this.goodsName = in.readString();
        this.goodsQuantity = in.readInt();
        this.skuId = in.readLong();
        this.skuName = in.readString();
        this.skuPrice = in.readDouble();
        this.discount = in.readInt();
        this.measureUnit = in.readString();
        this.isAdpBuyer = in.readByte() != 0;
        this.formattedGoodsName = in.readString();
        this.categoryAttributeValueIds = in.readString();
        this.goodsImg = in.readString();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.skuStock = in.readInt();
        this.priceRangesJson = in.readString();
        // Uses the range entity's CREATOR because writeTypedList stored no class name per element.
        this.priceRanges = in.createTypedArrayList(OrderMakeInfoSkuPriceRangeEntity.CREATOR);
    }

    /**
     * Required by the Parcelable contract; Parcel looks up this public static field by name when
     * unparcelling this type.
     */
    public static final Parcelable.Creator<OrderMakeInfoSkuEntity> CREATOR = new Parcelable.Creator<OrderMakeInfoSkuEntity>() {
        @Override
        public OrderMakeInfoSkuEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoSkuEntity(source);
        }

        @Override
        public OrderMakeInfoSkuEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of this type.
            return new OrderMakeInfoSkuEntity[size];
        }
    };
}
