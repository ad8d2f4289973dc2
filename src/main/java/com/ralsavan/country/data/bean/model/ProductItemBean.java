/*
 * Extends BaseAdapterItem and holds one product entry: names, prices, store details, distance,
 * stock and several int flags. It is carried across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move 29 fields in one fixed sequence of strings, ints,
 * longs, a double and a boolean stored as a byte, and CREATOR links the framework to that
 * constructor. Both sides must share the parcel order, not the field declaration order, and only
 * fields declared in this class are written.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.BaseAdapterItem;

public class ProductItemBean extends BaseAdapterItem implements Parcelable{

    /**
     * Reads field by field in writeToParcel's sequence. Because the types are mixed, one slip
     * shifts every later read: reading discount with readString would misread its int and misalign
     * all 27 reads after it. The implicit super() call runs BaseAdapterItem's no-argument
     * constructor first.
     */
    protected ProductItemBean(Parcel in) {
        coverUrl = in.readString();
        discount = in.readInt();
        formattedGoodsName = in.readString();
        gallerys = in.readString();
        goodsId = in.readString();
        goodsName = in.readString();
        goodsPrice = in.readString();
        isDiscount = in.readInt();
        isProvideSample = in.readInt();
        minOrderNum = in.readInt();
        productFeature = in.readString();
        productUnit = in.readString();
        transaction = in.readString();
        updateTime = in.readString();
        goodsModel = in.readString();
        eshopName = in.readString();
        eshopType = in.readString();
        address = in.readString();
        storeName = in.readString();
        minPrice = in.readString();
        storeAddress = in.readString();
        // A nonzero byte means true; writeToParcel writes only 1 or 0.
        adpIsContainCat = in.readByte() != 0;
        // The double and long reads must stay in these exact positions. supplierId comes before
        // wholesaleDiscount here, even though the fields are declared the other way round.
        distance = in.readDouble();
        supplierId = in.readLong();
        wholesaleDiscount = in.readInt();
        priceType = in.readInt();
        isSellOnCredit = in.readInt();
        // Read as a long to match writeLong; switching either side to int would misalign the
        // discountPrice read after it.
        goodsStock = in.readLong();
        // Last in the sequence, so a new field must be added at the same position in both methods.
        discountPrice = in.readString();
    }

    /**
     * An int like discount, parcelled right after supplierId.
     */
    public int getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(int wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    /**
     * An int flag parcelled as a full int, 0 when never set.
     */
    public int getIsSellOnCredit() {
        return isSellOnCredit;
    }

    public void setIsSellOnCredit(int isSellOnCredit) {
        this.isSellOnCredit = isSellOnCredit;
    }

    /**
     * Stock as a whole number, 0 when never set.
     */
    public long getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(long goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A boolean getter, named as it stands. This is the one field parcelled as a byte.
     */
    public boolean isAdpIsContainCat() {
        return adpIsContainCat;
    }

    public void setAdpIsContainCat(boolean adpIsContainCat) {
        this.adpIsContainCat = adpIsContainCat;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns a long id, which stays 0 when the item was built with the no-argument constructor
     * and never set.
     */
    public long getSupplierId() {
        return supplierId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     * This class fixes no unit; the value is passed through as stored and parcelled as a double.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getEshopType() {
        return eshopType;
    }

    public void setEshopType(String eshopType) {
        this.eshopType = eshopType;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public String getGallerys() {
        return gallerys;
    }

    public void setGallerys(String gallerys) {
        this.gallerys = gallerys;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsProvideSample() {
        return isProvideSample;
    }

    public void setIsProvideSample(int isProvideSample) {
        this.isProvideSample = isProvideSample;
    }

    public int getMinOrderNum() {
        return minOrderNum;
    }

    public void setMinOrderNum(int minOrderNum) {
        this.minOrderNum = minOrderNum;
    }

    public String getProductFeature() {
        return productFeature;
    }

    public void setProductFeature(String productFeature) {
        this.productFeature = productFeature;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Leaves every field at its Java default: strings null, numbers 0, adpIsContainCat false.
     */
    public ProductItemBean() {
    }

    @Override
    public String toString() {
        // Lists all 29 fields in parcel order, for logging.
        return "ProductItemBean{" +
                "coverUrl='" + coverUrl + '\'' +
                ", discount=" + discount +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", gallerys='" + gallerys + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", isDiscount=" + isDiscount +
                ", isProvideSample=" + isProvideSample +
                ", minOrderNum=" + minOrderNum +
                ", productFeature='" + productFeature + '\'' +
                ", productUnit='" + productUnit + '\'' +
                ", transaction='" + transaction + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", goodsModel='" + goodsModel + '\'' +
                ", eshopName='" + eshopName + '\'' +
                ", eshopType='" + eshopType + '\'' +
                ", address='" + address + '\'' +
                ", storeName='" + storeName + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", storeAddress='" + storeAddress + '\'' +
                ", adpIsContainCat=" + adpIsContainCat +
                ", distance=" + distance +
                ", supplierId=" + supplierId +
                ", wholesaleDiscount=" + wholesaleDiscount +
                ", priceType=" + priceType +
                ", isSellOnCredit=" + isSellOnCredit +
                ", goodsStock=" + goodsStock +
                ", discountPrice='" + discountPrice + '\'' +
                '}';
    }

    /**
     * Field declaration order differs from parcel order in one place, with wholesaleDiscount
     * before supplierId. This is harmless, because only the two Parcel methods define the
     * sequence.
     */
    private String coverUrl;
    private int discount;
    private String formattedGoodsName;
    private String gallerys;
    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    /**
     * Int flags rather than booleans. No allowed values are set here, so each is parcelled as a
     * full int.
     */
    private int isDiscount;
    private int isProvideSample;
    private int minOrderNum;
    private String productFeature;
    private String productUnit;
    private String transaction;
    private String updateTime;
    private String goodsModel;
    private String eshopName;
    private String eshopType;
    private String address;
    private String storeName;
    private String minPrice;
    private String storeAddress;
    private boolean adpIsContainCat;
    private double distance;
    private int wholesaleDiscount;


    /**
     * A long written with writeLong, unlike the int fields around it.
     */
    private long supplierId;
    private int priceType;
    private int isSellOnCredit;
    private long goodsStock;
    private String discountPrice;

    /**
     * 0 because only primitives and strings are written, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor exactly in order and type. writeString accepts null,
        // and the constructor gets null back for it.
        dest.writeString(coverUrl);
        dest.writeInt(discount);
        dest.writeString(formattedGoodsName);
        dest.writeString(gallerys);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsPrice);
        dest.writeInt(isDiscount);
        dest.writeInt(isProvideSample);
        dest.writeInt(minOrderNum);
        dest.writeString(productFeature);
        dest.writeString(productUnit);
        dest.writeString(transaction);
        dest.writeString(updateTime);
        dest.writeString(goodsModel);
        dest.writeString(eshopName);
        dest.writeString(eshopType);
        dest.writeString(address);
        dest.writeString(storeName);
        dest.writeString(minPrice);
        dest.writeString(storeAddress);
        // The flag goes out as one byte, 1 or 0, which matches the nonzero test in the
        // constructor.
        dest.writeByte((byte) (adpIsContainCat ? 1 : 0));
        dest.writeDouble(distance);
        dest.writeLong(supplierId);
        dest.writeInt(wholesaleDiscount);
        dest.writeInt(priceType);
        dest.writeInt(isSellOnCredit);
        // A long to match readLong, followed only by discountPrice at the end of the sequence.
        dest.writeLong(goodsStock);
        dest.writeString(discountPrice);
    }

    /**
     * The unqualified Creator resolves to Parcelable.Creator because this class implements
     * Parcelable. Android finds this public static field by its exact name when rebuilding an
     * item.
     */
    public static final Creator<ProductItemBean> CREATOR = new Creator<ProductItemBean>() {
        @Override
        public ProductItemBean createFromParcel(Parcel in) {
            return new ProductItemBean(in);
        }

        @Override
        public ProductItemBean[] newArray(int size) {
            // An array of nulls of the requested size, which the framework then fills.
            return new ProductItemBean[size];
        }
    };
}
