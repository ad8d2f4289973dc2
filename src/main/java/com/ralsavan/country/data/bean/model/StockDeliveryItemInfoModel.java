/*
 * Describes one item in a stock delivery: goods and SKU ids and names, a unit, a delivering
 * quantity, a summed number, a user-edit flag and a list of per-warehouse stock rows of type
 * StockToInOutStockItemModel. It can be sent through a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in declaration order, with the flag as one byte and the nested
 * list last. The nested rows are written and rebuilt through StockToInOutStockItemModel's own
 * writeToParcel and CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StockDeliveryItemInfoModel implements Parcelable {

    private String measureUnit;
    private long goodsId;
    private int deliveringQuantity;
    private long skuId;
    private String skuName;
    private int sumInNum;
    private String goodsName;

    private boolean isAlreadyEdit;//标记是否经过用户设置调拨数量（有设定的话为true）

    /**
     * Starts as an empty list, so a new model never hands out null, but the setter and the Parcel
     * constructor can both replace it with null.
     */
    private List<StockToInOutStockItemModel> warehouseStockSubList = new ArrayList<>();

    public StockDeliveryItemInfoModel() {
    }

    /**
     * Reads in the same order writeToParcel writes; adding a field means adding it at the same
     * spot in both.
     */
    protected StockDeliveryItemInfoModel(Parcel in) {
        measureUnit = in.readString();
        goodsId = in.readLong();
        deliveringQuantity = in.readInt();
        skuId = in.readLong();
        skuName = in.readString();
        sumInNum = in.readInt();
        goodsName = in.readString();
        // Any non-zero byte reads as true; the writer only emits 1 or 0.
        isAlreadyEdit = in.readByte() != 0;
        // createTypedArrayList gives null if the writer saw a null list, so after unparceling the
        // non-null default from the field initializer is not guaranteed.
        warehouseStockSubList = in.createTypedArrayList(StockToInOutStockItemModel.CREATOR);
    }

    public static final Creator<StockDeliveryItemInfoModel> CREATOR = new Creator<StockDeliveryItemInfoModel>() {
        @Override
        public StockDeliveryItemInfoModel createFromParcel(Parcel in) {
            return new StockDeliveryItemInfoModel(in);
        }

        @Override
        public StockDeliveryItemInfoModel[] newArray(int size) {
            return new StockDeliveryItemInfoModel[size];
        }
    };

    public List<StockToInOutStockItemModel> getWarehouseStockSubList() {
        return warehouseStockSubList;
    }

    public void setWarehouseStockSubList(List<StockToInOutStockItemModel> warehouseStockSubList) {
        this.warehouseStockSubList = warehouseStockSubList;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getDeliveringQuantity() {
        return deliveringQuantity;
    }

    public void setDeliveringQuantity(int deliveringQuantity) {
        this.deliveringQuantity = deliveringQuantity;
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

    public int getSumInNum() {
        return sumInNum;
    }

    public void setSumInNum(int sumInNum) {
        this.sumInNum = sumInNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isAlreadyEdit() {
        return isAlreadyEdit;
    }

    /**
     * The setter drops the "is" prefix of the field name, following the bean pattern for boolean
     * properties.
     */
    public void setAlreadyEdit(boolean alreadyEdit) {
        isAlreadyEdit = alreadyEdit;
    }

    @Override
    public String toString() {
        return "StockDeliveryItemInfoModel{" +
                "measureUnit='" + measureUnit + '\'' +
                ", goodsId=" + goodsId +
                ", deliveringQuantity=" + deliveringQuantity +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", sumInNum=" + sumInNum +
                ", goodsName='" + goodsName + '\'' +
                ", isAlreadyEdit=" + isAlreadyEdit +
                ", warehouseStockSubList=" + warehouseStockSubList +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(measureUnit);
        dest.writeLong(goodsId);
        dest.writeInt(deliveringQuantity);
        dest.writeLong(skuId);
        dest.writeString(skuName);
        dest.writeInt(sumInNum);
        dest.writeString(goodsName);
        dest.writeByte((byte) (isAlreadyEdit ? 1 : 0));
        // writeTypedList writes only a count and the elements, no class name, which is why the
        // reader names StockToInOutStockItemModel.CREATOR explicitly.
        dest.writeTypedList(warehouseStockSubList);
    }
}
