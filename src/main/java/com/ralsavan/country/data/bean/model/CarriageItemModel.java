/*
 * Models one carriage pricing row as a Parcelable, so Android can pass it between components.
 * Getters and setters store fields unchanged, and writeToParcel flattens an object in exactly the
 * order the protected Parcel constructor reads it back. CREATOR is the factory the Android
 * framework looks up to call that constructor, and toString gives a one-line dump for logs.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CarriageItemModel implements Parcelable {
    private long id;
    private long carriageTemplateId;
    private int isDefaultCarriage;
    private int minNum;
    /**
     * minPrice and incrementPrice are doubles while minNum and incrementNum are ints, matching the
     * writeDouble and writeInt calls below.
     */
    private double minPrice;
    private int incrementNum;
    private double incrementPrice;
    /**
     * regionIds, regionNames and selectedRegionList are single Strings rather than lists, so each
     * is parceled with one writeString call.
     */
    private String regionIds;
    private String regionNames;
    private int isDelete;
    private String createTime;
    private String updateTime;
    private String selectedRegionList;

    /**
     * priceType is declared last and is also written and read last. Appending it at the end of
     * both sequences leaves every other field's position unchanged.
     */
    private int priceType;
    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    @Override
    public String toString() {
        return "CarriageItemModel{" +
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
                ", priceType=" + priceType +
                '}';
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
     * Public no-argument constructor that leaves numbers at 0 and Strings at null, for filling in
     * through the setters.
     */
    public CarriageItemModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors; only numbers and Strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.carriageTemplateId);
        dest.writeInt(this.isDefaultCarriage);
        dest.writeInt(this.minNum);
        dest.writeDouble(this.minPrice);
        dest.writeInt(this.incrementNum);
        dest.writeDouble(this.incrementPrice);
        // writeString accepts null and the matching readString gives null back, so unset String
        // fields survive the round trip.
        dest.writeString(this.regionIds);
        dest.writeString(this.regionNames);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.selectedRegionList);
        dest.writeInt(this.priceType);
    }

    /**
     * Reads values back in writeToParcel's order and expects the Parcel to be positioned at the
     * first value that method wrote.
     */
    protected CarriageItemModel(Parcel in) {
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
     * Android finds this public static field by name when unmarshalling. newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CarriageItemModel> CREATOR = new Parcelable.Creator<CarriageItemModel>() {
        @Override
        public CarriageItemModel createFromParcel(Parcel source) {
            return new CarriageItemModel(source);
        }

        @Override
        public CarriageItemModel[] newArray(int size) {
            return new CarriageItemModel[size];
        }
    };
}
