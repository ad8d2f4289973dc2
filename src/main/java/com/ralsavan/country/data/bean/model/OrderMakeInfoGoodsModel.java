/*
 * Holds one group of SKU lines for the order-making screen, together with the group's quantity and
 * weight totals, a freight price and carriage settings. It also moves that data between Android
 * components through a Parcel. Getters and setters only store and return fields, with no checks
 * and no derived values. The Parcel constructor and writeToParcel share one fixed field order, and
 * that order includes the deprecated fee fields. CREATOR is the entry point the framework uses to
 * rebuild an instance from that stream.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 生成订单，渲染页面所用到的商品模型
 */
public class OrderMakeInfoGoodsModel implements Parcelable {

    /**
     * Stored exactly as given and never computed from list, so it can differ from the sum of each
     * SKU line's goodsQuantity.
     */
    private int totalQuantity;
    private double totalWeight;
    private double freightPrice;
    private int carriageSetting;
    private long carriageTemplateId;
    /**
     * The template object and carriageTemplateId are independent fields, and neither setter
     * updates the other.
     */
    private CarriageTemplateModel carriageTemplate;
    private CarriageItemModel carriageItem;
    /**
     * The SKU lines of this group. The list may be null: writeTypedList then writes a length of
     * -1, and createTypedArrayList turns that back into null.
     */
    private List<OrderMakeInfoSkuModel> list;
    private long supplierUserId;

    /**
     * This public field is also reached through isSelectLogisticsFee() and setSelectLogisticsFee,
     * so both paths read and write the same value. It is parceled as a single byte, 1 for true and
     * 0 for false.
     */
    public boolean isSelectLogisticsFee = false;
    /**
     * Deprecated but still written to and read from the Parcel, so removing it means changing
     * writeToParcel and the Parcel constructor together.
     */
    @Deprecated
    public double ExpectedLogisticsFee;
    @Deprecated
    public String ExpectedLogisticsFeeStr;
    public OrderMakeInfoGoodsModel() {
    }

    /**
     * Prints every field, and nested models and list elements print through their own toString, so
     * the output grows with the number of SKU lines.
     */
    @Override
    public String toString() {
        return "OrderMakeInfoGoodsModel{" +
                "totalQuantity=" + totalQuantity +
                ", totalWeight=" + totalWeight +
                ", freightPrice=" + freightPrice +
                ", carriageSetting=" + carriageSetting +
                ", carriageTemplateId=" + carriageTemplateId +
                ", carriageTemplate=" + carriageTemplate +
                ", carriageItem=" + carriageItem +
                ", list=" + list +
                ", supplierUserId=" + supplierUserId +
                ", isSelectLogisticsFee=" + isSelectLogisticsFee +
                ", ExpectedLogisticsFee=" + ExpectedLogisticsFee +
                ", ExpectedLogisticsFeeStr='" + ExpectedLogisticsFeeStr + '\'' +
                '}';
    }

    public long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public boolean isSelectLogisticsFee() {
        return isSelectLogisticsFee;
    }

    public void setSelectLogisticsFee(boolean selectLogisticsFee) {
        isSelectLogisticsFee = selectLogisticsFee;
    }

    public double getExpectedLogisticsFee() {
        return ExpectedLogisticsFee;
    }

    public void setExpectedLogisticsFee(double expectedLogisticsFee) {
        ExpectedLogisticsFee = expectedLogisticsFee;
    }

    public String getExpectedLogisticsFeeStr() {
        return ExpectedLogisticsFeeStr;
    }

    public void setExpectedLogisticsFeeStr(String expectedLogisticsFeeStr) {
        ExpectedLogisticsFeeStr = expectedLogisticsFeeStr;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    /**
     * Takes a boxed Double that is unboxed into the primitive field, so the argument must not be
     * null or a NullPointerException is thrown.
     */
    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public int getCarriageSetting() {
        return carriageSetting;
    }

    public void setCarriageSetting(int carriageSetting) {
        this.carriageSetting = carriageSetting;
    }

    public long getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public void setCarriageTemplateId(long carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }

    public CarriageTemplateModel getCarriageTemplate() {
        return carriageTemplate;
    }

    public void setCarriageTemplate(CarriageTemplateModel carriageTemplate) {
        this.carriageTemplate = carriageTemplate;
    }

    public CarriageItemModel getCarriageItem() {
        return carriageItem;
    }

    public void setCarriageItem(CarriageItemModel carriageItem) {
        this.carriageItem = carriageItem;
    }

    public List<OrderMakeInfoSkuModel> getList() {
        return list;
    }

    public void setList(List<OrderMakeInfoSkuModel> list) {
        this.list = list;
    }

    /**
     * The framework rebuilds this class through here. createFromParcel hands off to the protected
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<OrderMakeInfoGoodsModel> CREATOR = new Creator<OrderMakeInfoGoodsModel>() {
        @Override
        public OrderMakeInfoGoodsModel createFromParcel(Parcel source) {
            return new OrderMakeInfoGoodsModel(source);
        }

        @Override
        public OrderMakeInfoGoodsModel[] newArray(int size) {
            return new OrderMakeInfoGoodsModel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding or moving a field on one side only shifts every later read onto the wrong
     * bytes.
     */
    protected OrderMakeInfoGoodsModel(Parcel in) {
        this.totalQuantity = in.readInt();
        this.totalWeight = in.readDouble();
        this.freightPrice = in.readDouble();
        this.carriageSetting = in.readInt();
        this.carriageTemplateId = in.readLong();
        // Passing the nested type's class loader lets readParcelable find its CREATOR. A null that
        // writeParcelable wrote comes back as null.
        this.carriageTemplate = in.readParcelable(CarriageTemplateModel.class.getClassLoader());
        this.carriageItem = in.readParcelable(CarriageItemModel.class.getClassLoader());
        // Each element is rebuilt by OrderMakeInfoSkuModel's own Parcel constructor, so that
        // class's field order must match its own writer.
        this.list = in.createTypedArrayList(OrderMakeInfoSkuModel.CREATOR);
        this.supplierUserId = in.readLong();
        // Any non-zero byte reads as true, which matches the 1/0 byte written for this flag.
        this.isSelectLogisticsFee = in.readByte() != 0;
        this.ExpectedLogisticsFee = in.readDouble();
        this.ExpectedLogisticsFeeStr = in.readString();
    }

    /**
     * Returning 0 declares that the flattened data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalQuantity);
        dest.writeDouble(this.totalWeight);
        dest.writeDouble(this.freightPrice);
        dest.writeInt(this.carriageSetting);
        dest.writeLong(this.carriageTemplateId);
        dest.writeParcelable(this.carriageTemplate, flags);
        dest.writeParcelable(this.carriageItem, flags);
        // Writes the size and then each element through its own writeToParcel, which pairs with
        // createTypedArrayList on the read side.
        dest.writeTypedList(this.list);
        dest.writeLong(this.supplierUserId);
        dest.writeByte(this.isSelectLogisticsFee ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.ExpectedLogisticsFee);
        dest.writeString(this.ExpectedLogisticsFeeStr);
    }
}
