/*
 * Carries one goods or SKU line of a stock transfer: quantities in and out, the goods, SKU,
 * warehouse and outbound ids, a remark and a warehouse name. Gson fills it through setters, and it
 * is flattened into a Parcel field by field to pass between components. The boxed fields skuId,
 * warehouseId and expectedInStockNum can stay null, so they go through writeValue and readValue,
 * which keep null. The primitive fields read 0 when their key is absent from the JSON.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stock to in out stock item as Gson reads and writes it: inStockNum, goodsId, skuId,
 * warehouseId, outStockNum and 5 more.
 */
public class StockToInOutStockItemModel implements Parcelable {
    private int inStockNum;
    private long goodsId;
    /**
     * Boxed, so a missing SKU stays null rather than becoming 0.
     */
    private Long skuId;
    private Long warehouseId;
    private int outStockNum;
    private String remark;
    private long warehouseOutId;
    private Integer expectedInStockNum;
    private int expectedInStockNumTemp;
    private String warehouseName;

    public int getInStockNum() {
        return inStockNum;
    }

    public void setInStockNum(int inStockNum) {
        this.inStockNum = inStockNum;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getOutStockNum() {
        return outStockNum;
    }

    public void setOutStockNum(int outStockNum) {
        this.outStockNum = outStockNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getWarehouseOutId() {
        return warehouseOutId;
    }

    public void setWarehouseOutId(long warehouseOutId) {
        this.warehouseOutId = warehouseOutId;
    }

    /**
     * May return null, unlike getExpectedInStockNumTemp, which returns a plain int. Assigning a
     * null result to an int throws NullPointerException on auto-unboxing, so callers check it
     * first.
     */
    public Integer getExpectedInStockNum() {
        return expectedInStockNum;
    }

    public void setExpectedInStockNum(Integer expectedInStockNum) {
        this.expectedInStockNum = expectedInStockNum;
    }

    public int getExpectedInStockNumTemp() {
        return expectedInStockNumTemp;
    }

    public void setExpectedInStockNumTemp(int expectedInStockNumTemp) {
        this.expectedInStockNumTemp = expectedInStockNumTemp;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public StockToInOutStockItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout. The Parcel constructor reads the same ten
        // values in the same order with matching types; for example, writeLong for goodsId pairs
        // with readLong.
        dest.writeInt(this.inStockNum);
        dest.writeLong(this.goodsId);
        // writeValue stores a type tag before the value, so a null Long survives the round trip,
        // which writeLong could not do.
        dest.writeValue(this.skuId);
        dest.writeValue(this.warehouseId);
        dest.writeInt(this.outStockNum);
        dest.writeString(this.remark);
        dest.writeLong(this.warehouseOutId);
        dest.writeValue(this.expectedInStockNum);
        dest.writeInt(this.expectedInStockNumTemp);
        dest.writeString(this.warehouseName);
    }

    protected StockToInOutStockItemModel(Parcel in) {
        this.inStockNum = in.readInt();
        this.goodsId = in.readLong();
        // readValue rebuilds the object from its tag and returns null if null was written. The
        // cast to Long holds because writeToParcel put a Long or null at this position.
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.warehouseId = (Long) in.readValue(Long.class.getClassLoader());
        this.outStockNum = in.readInt();
        this.remark = in.readString();
        this.warehouseOutId = in.readLong();
        this.expectedInStockNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expectedInStockNumTemp = in.readInt();
        this.warehouseName = in.readString();
    }

    public static final Creator<StockToInOutStockItemModel> CREATOR = new Creator<StockToInOutStockItemModel>() {
        @Override
        public StockToInOutStockItemModel createFromParcel(Parcel source) {
            return new StockToInOutStockItemModel(source);
        }

        @Override
        public StockToInOutStockItemModel[] newArray(int size) {
            return new StockToInOutStockItemModel[size];
        }
    };
}
