/*
 * Describes a carriage template as a plain data object with getters and setters, and lets it be
 * passed between Android components by flattening it into a Parcel. writeToParcel emits the
 * seventeen fields in declaration order, and the protected Parcel constructor, reached through
 * CREATOR, reads them in that same order, so the two must be edited together. Related data such as
 * carriageItemList, warehouseName and carriageTypeNames are held as plain strings, and nothing
 * here parses or validates them.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarriageTemplateEntity implements Parcelable {
    private long id;
    private String templateName;
    private long warehouseId;
    /**
     * carriageTypes and carriageTypeNames are separate strings; setting one never updates the
     * other, so callers keep them in step.
     */
    private String carriageTypes;
    private int priceType;
    private int isCarriageDescription;
    private String remark;
    private long supplierUserId;
    private String supplierUserName;
    private int isDelete;
    private String createTime;
    private String updateTime;
    /**
     * carriageItemList is a String, not a collection of CarriageItemEntity, and it is parceled
     * with writeString like any other text.
     */
    private String carriageItemList;
    private String warehouseName;
    private String carriageTypeNames;
    /**
     * assoNum is stored as a String, so it is written and read as text and may be null.
     */
    private String assoNum;
    private long warehouseCityId;

    /**
     * Includes every field and quotes the strings, so a null string prints as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "CarriageTemplateEntity{" +
                "id=" + id +
                ", templateName='" + templateName + '\'' +
                ", warehouseId=" + warehouseId +
                ", carriageTypes='" + carriageTypes + '\'' +
                ", priceType=" + priceType +
                ", isCarriageDescription=" + isCarriageDescription +
                ", remark='" + remark + '\'' +
                ", supplierUserId=" + supplierUserId +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", carriageItemList='" + carriageItemList + '\'' +
                ", warehouseName='" + warehouseName + '\'' +
                ", carriageTypeNames='" + carriageTypeNames + '\'' +
                ", assoNum='" + assoNum + '\'' +
                ", warehouseCityId=" + warehouseCityId +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getCarriageTypes() {
        return carriageTypes;
    }

    public void setCarriageTypes(String carriageTypes) {
        this.carriageTypes = carriageTypes;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getIsCarriageDescription() {
        return isCarriageDescription;
    }

    public void setIsCarriageDescription(int isCarriageDescription) {
        this.isCarriageDescription = isCarriageDescription;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getCarriageItemList() {
        return carriageItemList;
    }

    public void setCarriageItemList(String carriageItemList) {
        this.carriageItemList = carriageItemList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getCarriageTypeNames() {
        return carriageTypeNames;
    }

    public void setCarriageTypeNames(String carriageTypeNames) {
        this.carriageTypeNames = carriageTypeNames;
    }

    public String getAssoNum() {
        return assoNum;
    }

    public void setAssoNum(String assoNum) {
        this.assoNum = assoNum;
    }

    public long getWarehouseCityId() {
        return warehouseCityId;
    }

    public void setWarehouseCityId(long warehouseCityId) {
        this.warehouseCityId = warehouseCityId;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special objects are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in declaration order, mixing writeLong, writeString and writeInt. The type
        // of each call must match the corresponding read, because a Parcel carries no field names,
        // only values by position.
        dest.writeLong(this.id);
        dest.writeString(this.templateName);
        dest.writeLong(this.warehouseId);
        dest.writeString(this.carriageTypes);
        dest.writeInt(this.priceType);
        dest.writeInt(this.isCarriageDescription);
        dest.writeString(this.remark);
        dest.writeLong(this.supplierUserId);
        dest.writeString(this.supplierUserName);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.carriageItemList);
        dest.writeString(this.warehouseName);
        dest.writeString(this.carriageTypeNames);
        dest.writeString(this.assoNum);
        dest.writeLong(this.warehouseCityId);
    }

    /**
     * Leaves ids at 0, ints at 0 and strings at null until the setters fill them in.
     */
    public CarriageTemplateEntity() {
    }

    /**
     * Mirrors writeToParcel read for read. For example, after id (long) and templateName (string),
     * the third read is warehouseId as a long; reading it as an int would misalign every value
     * after it, through warehouseCityId.
     */
    protected CarriageTemplateEntity(Parcel in) {
        this.id = in.readLong();
        this.templateName = in.readString();
        this.warehouseId = in.readLong();
        this.carriageTypes = in.readString();
        this.priceType = in.readInt();
        this.isCarriageDescription = in.readInt();
        this.remark = in.readString();
        this.supplierUserId = in.readLong();
        this.supplierUserName = in.readString();
        this.isDelete = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.carriageItemList = in.readString();
        this.warehouseName = in.readString();
        this.carriageTypeNames = in.readString();
        this.assoNum = in.readString();
        // warehouseCityId is last on both sides, so a field added after it in both methods leaves
        // every earlier position unchanged.
        this.warehouseCityId = in.readLong();
    }

    /**
     * The Android framework uses this to recreate instances from a Parcel; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<CarriageTemplateEntity> CREATOR = new Creator<CarriageTemplateEntity>() {
        @Override
        public CarriageTemplateEntity createFromParcel(Parcel source) {
            return new CarriageTemplateEntity(source);
        }

        @Override
        public CarriageTemplateEntity[] newArray(int size) {
            return new CarriageTemplateEntity[size];
        }
    };
}
