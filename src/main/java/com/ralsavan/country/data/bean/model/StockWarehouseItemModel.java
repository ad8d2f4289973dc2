/*
 * Describes one warehouse that can be picked in a list: its id, name, current stock count and a
 * selection flag changed through setSelected. Gson fills it from JSON, and it passes between
 * Android components as a Parcelable. id and stockNum are boxed and may be null, so they go
 * through writeValue and readValue, while the boolean travels as a single byte.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stock warehouse item as Gson reads and writes it: id, warehouseName, isSelected and
 * stockNum.
 */
public class StockWarehouseItemModel implements Parcelable {
    private Long id;
    private String warehouseName;
    private boolean isSelected;
    private Integer stockNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public StockWarehouseItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.warehouseName);
        // The flag is stored as byte 1 for true and 0 for false. The Parcel constructor maps any
        // nonzero byte back to true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.stockNum);
    }

    protected StockWarehouseItemModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.warehouseName = in.readString();
        this.isSelected = in.readByte() != 0;
        this.stockNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<StockWarehouseItemModel> CREATOR = new Creator<StockWarehouseItemModel>() {
        @Override
        public StockWarehouseItemModel createFromParcel(Parcel source) {
            return new StockWarehouseItemModel(source);
        }

        @Override
        public StockWarehouseItemModel[] newArray(int size) {
            return new StockWarehouseItemModel[size];
        }
    };
}
