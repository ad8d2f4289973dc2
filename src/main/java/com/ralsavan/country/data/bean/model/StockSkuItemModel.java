/*
 * Models one SKU's stock in one warehouse: ids, names, the stored count, and four more ints for
 * target and expected amounts plus two working copies. All eleven fields are copied through a
 * Parcel, so the working values survive being passed between components. writeToParcel and the
 * protected constructor must list the fields in one order: goodsId, stockNum, skuId, skuName,
 * goodsName, warehouseId, warehouseName, then the four extra ints. SKU lists inside the stock list
 * item are rebuilt through this class's CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

//此为商品sku的model
public class StockSkuItemModel implements Parcelable {
    private long goodsId;//商品id
    private int stockNum;//仓库中库存数量
    private long skuId;//商品属性组合表id
    private String skuName;//商品属性名称
    private String goodsName;//商品名称
    private long warehouseId;//仓库id
    private String warehouseName;//仓库名称
    /**
     * These four ints are only stored and copied here; no method derives one from another, so any
     * link between them is kept by callers.
     */
    private int stockNumInput;//写入的目标库存数量
    private int stockExpectedNum;//可以输入的期望值
    private int stockExpectedNumTemp;//可以输入的期望值的临时变量
    private int stockNumTemp;//库存数量临时变量


    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getStockExpectedNumTemp() {
        return stockExpectedNumTemp;
    }

    public void setStockExpectedNumTemp(int stockExpectedNumTemp) {
        this.stockExpectedNumTemp = stockExpectedNumTemp;
    }

    public int getStockNumTemp() {
        return stockNumTemp;
    }

    public void setStockNumTemp(int stockNumTemp) {
        this.stockNumTemp = stockNumTemp;
    }

    public int getStockExpectedNum() {
        return stockExpectedNum;
    }

    public void setStockExpectedNum(int stockExpectedNum) {
        this.stockExpectedNum = stockExpectedNum;
    }

    public int getStockNumInput() {
        return stockNumInput;
    }

    public void setStockNumInput(int stockNumInput) {
        this.stockNumInput = stockNumInput;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Leaves every int and long at 0 and every string null until setters run.
     */
    public StockSkuItemModel() {
    }

    @Override
    public String toString() {
        // Includes all eleven fields, the working copies too, so a logged item shows its full
        // state.
        return "StockSkuItemModel{" +
                "goodsId=" + goodsId +
                ", stockNum=" + stockNum +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", warehouseId=" + warehouseId +
                ", warehouseName='" + warehouseName + '\'' +
                ", stockNumInput=" + stockNumInput +
                ", stockExpectedNum=" + stockExpectedNum +
                ", stockExpectedNumTemp=" + stockExpectedNumTemp +
                ", stockNumTemp=" + stockNumTemp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.goodsId);
        dest.writeInt(this.stockNum);
        dest.writeLong(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.goodsName);
        dest.writeLong(this.warehouseId);
        dest.writeString(this.warehouseName);
        // The four extra ints follow the strings in this exact order; swapping two of them would
        // not fail, but would silently mix their values because all four are ints.
        dest.writeInt(this.stockNumInput);
        dest.writeInt(this.stockExpectedNum);
        dest.writeInt(this.stockExpectedNumTemp);
        dest.writeInt(this.stockNumTemp);
    }

    protected StockSkuItemModel(Parcel in) {
        this.goodsId = in.readLong();
        this.stockNum = in.readInt();
        this.skuId = in.readLong();
        this.skuName = in.readString();
        this.goodsName = in.readString();
        this.warehouseId = in.readLong();
        this.warehouseName = in.readString();
        // Reads mirror the writes one for one: an item written with stockNumInput 5 and
        // stockExpectedNum 8 reads back 5 and 8 only while these two lines keep this order.
        this.stockNumInput = in.readInt();
        this.stockExpectedNum = in.readInt();
        this.stockExpectedNumTemp = in.readInt();
        this.stockNumTemp = in.readInt();
    }

    /**
     * The stock list item passes this to createTypedArrayList to rebuild each SKU entry.
     */
    public static final Parcelable.Creator<StockSkuItemModel> CREATOR = new Parcelable.Creator<StockSkuItemModel>() {
        @Override
        public StockSkuItemModel createFromParcel(Parcel source) {
            return new StockSkuItemModel(source);
        }

        @Override
        public StockSkuItemModel[] newArray(int size) {
            return new StockSkuItemModel[size];
        }
    };
}
