/*
 * Carries one item of a carriage template as a plain data object with getters and setters, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel writes
 * the fourteen fields in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so both lists must change together. Values such
 * as isDefaultCarriage and isDelete are plain ints, and selectedRegionList is held as a String
 * rather than a collection.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarriageItemEntity implements Parcelable {
    private long id;
    private long carriageTemplateId;
    private int isDefaultCarriage;
    private int minNum;
    /**
     * Prices are doubles and pass through writeDouble and readDouble unchanged, so parceling does
     * no rounding.
     */
    private double minPrice;
    private int incrementNum;
    private double incrementPrice;
    /**
     * regionIds and regionNames are kept as single strings exactly as set; nothing here splits or
     * checks them, and either may be null.
     */
    private String regionIds;
    private String regionNames;
    private int isDelete;
    private String createTime;
    private String updateTime;
    private String selectedRegionList;
    private int priceType;

    @Override
    public String toString() {
        return "CarriageItemEntity{" +
                "id=" + id +
                ", carriageTemplateId=" + carriageTemplateId +
                ", isDefaultCarriage=" + isDefaultCarriage +
                ", minNum=" + minNum +
                ", minPrice=" + minPrice +
                ", incrementNum=" + incrementNum +
                ", incrementPrice=" + incrementPrice +
                ", regionIds='" + regionIds + '\'' +
                ", regionNames='" + regionNames + '\'' +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", selectedRegionList='" + selectedRegionList + '\'' +
                '}';
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public void setCarriageTemplateId(long carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }

    public int getIsDefaultCarriage() {
        return isDefaultCarriage;
    }

    public void setIsDefaultCarriage(int isDefaultCarriage) {
        this.isDefaultCarriage = isDefaultCarriage;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public int getIncrementNum() {
        return incrementNum;
    }

    public void setIncrementNum(int incrementNum) {
        this.incrementNum = incrementNum;
    }

    public double getIncrementPrice() {
        return incrementPrice;
    }

    public void setIncrementPrice(double incrementPrice) {
        this.incrementPrice = incrementPrice;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSelectedRegionList() {
        return selectedRegionList;
    }

    public void setSelectedRegionList(String selectedRegionList) {
        this.selectedRegionList = selectedRegionList;
    }

    /**
     * Leaves every numeric field at 0 and every string at null until the setters are called.
     */
    public CarriageItemEntity() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel holds no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout, ending with priceType. The Parcel constructor reads
        // position by position, so inserting or reordering a field on one side only shifts every
        // later read.
        dest.writeLong(this.id);
        dest.writeLong(this.carriageTemplateId);
        dest.writeInt(this.isDefaultCarriage);
        dest.writeInt(this.minNum);
        dest.writeDouble(this.minPrice);
        dest.writeInt(this.incrementNum);
        dest.writeDouble(this.incrementPrice);
        dest.writeString(this.regionIds);
        dest.writeString(this.regionNames);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.selectedRegionList);
        dest.writeInt(this.priceType);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. For example, if priceType
     * were read before selectedRegionList, the string read would consume the int's bytes and both
     * values would come out wrong.
     */
    protected CarriageItemEntity(Parcel in) {
        this.id = in.readLong();
        this.carriageTemplateId = in.readLong();
        this.isDefaultCarriage = in.readInt();
        this.minNum = in.readInt();
        this.minPrice = in.readDouble();
        this.incrementNum = in.readInt();
        this.incrementPrice = in.readDouble();
        this.regionIds = in.readString();
        this.regionNames = in.readString();
        this.isDelete = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.selectedRegionList = in.readString();
        this.priceType = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<CarriageItemEntity> CREATOR = new Creator<CarriageItemEntity>() {
        @Override
        public CarriageItemEntity createFromParcel(Parcel source) {
            return new CarriageItemEntity(source);
        }

        @Override
        public CarriageItemEntity[] newArray(int size) {
            return new CarriageItemEntity[size];
        }
    };
}
