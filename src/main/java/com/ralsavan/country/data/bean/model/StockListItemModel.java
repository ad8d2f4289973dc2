/*
 * Represents one goods entry in one warehouse: ids, name, image link, total stock with its unit,
 * the warehouse name and the per-SKU stock entries. It is parceled field by field in a fixed order
 * (ids, name, image, count, unit, warehouse name, then the SKU list), and the protected
 * constructor reads that same order back. The SKU list is rebuilt element by element through the
 * SKU type's CREATOR. Instances are also elements of the list-all result, which restores them with
 * this class's CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//库存列表项：一个仓库中的一个商品及其sku库存列表
public class StockListItemModel implements Parcelable {

    /**
     * Both ids are primitives that default to 0, so an unset id reads as 0.
     */
    private long warehouseId;
    private long goodsId;
    private String goodsName;
    private String goodsImgUrl;
    /**
     * A single count held as given; nothing in this class sums it or checks it against
     * skuStockList.
     */
    private int stockNum;
    private String measureUnit;
    private String warehouseName;
    /**
     * Null unless set, or read back from a Parcel that held a non-null list.
     */
    private List<StockSkuItemModel> skuStockList;

    public List<StockSkuItemModel> getSkuStockList() {
        return skuStockList;
    }

    public void setSkuStockList(List<StockSkuItemModel> skuStockList) {
        this.skuStockList = skuStockList;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public StockListItemModel() {
    }

    @Override
    public String toString() {
        return "StockListItemModel{" +
                "warehouseId=" + warehouseId +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImgUrl='" + goodsImgUrl + '\'' +
                ", stockNum=" + stockNum +
                ", measureUnit='" + measureUnit + '\'' +
                ", warehouseName='" + warehouseName + '\'' +
                ", skuStockList=" + skuStockList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two longs go first, then four strings with the int count between them, then the
        // list.
        dest.writeLong(this.warehouseId);
        dest.writeLong(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImgUrl);
        dest.writeInt(this.stockNum);
        dest.writeString(this.measureUnit);
        dest.writeString(this.warehouseName);
        // Written last, after the strings; each element goes through the SKU model's
        // writeToParcel.
        dest.writeTypedList(this.skuStockList);
    }

    protected StockListItemModel(Parcel in) {
        this.warehouseId = in.readLong();
        this.goodsId = in.readLong();
        this.goodsName = in.readString();
        this.goodsImgUrl = in.readString();
        this.stockNum = in.readInt();
        this.measureUnit = in.readString();
        this.warehouseName = in.readString();
        // Must mirror the write order exactly; reading the list any earlier would consume bytes
        // meant for the strings and count.
        this.skuStockList = in.createTypedArrayList(StockSkuItemModel.CREATOR);
    }

    /**
     * The list-all result passes this to createTypedArrayList to rebuild its goods entries.
     */
    public static final Parcelable.Creator<StockListItemModel> CREATOR = new Parcelable.Creator<StockListItemModel>() {
        @Override
        public StockListItemModel createFromParcel(Parcel source) {
            return new StockListItemModel(source);
        }

        @Override
        public StockListItemModel[] newArray(int size) {
            return new StockListItemModel[size];
        }
    };
}
