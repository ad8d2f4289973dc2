/*
 * Models a carriage template as a Parcelable bean, with plain getters and setters. writeToParcel
 * saves its state, a Parcel constructor restores it, and the Android framework uses CREATOR to
 * invoke that constructor. Its item rows are carried as one String in carriageItemList rather than
 * as CarriageItemModel objects, so parceling the template writes that text with a single
 * writeString. toString prints every field under the label CarriageTemplateEntity.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CarriageTemplateModel implements Parcelable {
    private long id;
    private String templateName;
    private long warehouseId;
    /**
     * warehouseCityId is declared right after warehouseId but is written, read and printed last,
     * after assoNum. The parcel order, not the declaration order, is what must stay in step.
     */
    private long warehouseCityId;
    private String carriageTypes;
    /**
     * CarriageItemModel also has an int priceType, but no code here copies one to the other.
     */
    private int priceType;
    private int isCarriageDescription;
    private String remark;
    /**
     * supplierUserId is a long and supplierUserName is a separate String, with no link between the
     * two enforced here.
     */
    private long supplierUserId;
    private String supplierUserName;
    private int isDelete;
    private String createTime;
    private String updateTime;

    /**
     * carriageItemList, warehouseName, carriageTypeNames and assoNum are all Strings, so assoNum
     * is neither parsed nor counted in this class.
     */
    private String carriageItemList;
    private String warehouseName;
    private String carriageTypeNames;
    private String assoNum;

    @Override
    public String toString() {
        // The output label is CarriageTemplateEntity rather than the class name, so log searches
        // for CarriageTemplateModel will not find these lines.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flattened; only numbers and Strings go into the parcel.
        return 0;
    }

    /**
     * Needed alongside the Parcel constructor, because declaring any constructor removes the
     * implicit default. It leaves ids at 0 and Strings at null.
     */
    public CarriageTemplateModel() {
    }

    /**
     * Must mirror writeToParcel exactly. The template name is the second value read because it was
     * the second value written, and the same pairing holds for all seventeen fields.
     */
    protected CarriageTemplateModel(Parcel in) {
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
        this.warehouseCityId = in.readLong();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild templates from a Parcel,
     * and uses newArray when it needs an array of them.
     */
    public static final Parcelable.Creator<CarriageTemplateModel> CREATOR = new Parcelable.Creator<CarriageTemplateModel>() {
        @Override
        public CarriageTemplateModel createFromParcel(Parcel source) {
            return new CarriageTemplateModel(source);
        }

        @Override
        public CarriageTemplateModel[] newArray(int size) {
            return new CarriageTemplateModel[size];
        }
    };
}
