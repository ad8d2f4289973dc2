/*
 * Holds the stock-list response: a message and code, the echoed request parameters, the warehouses
 * the user may pick from, the goods entries and paging details. All six fields travel through a
 * Parcel. writeToParcel and the protected constructor walk them in the order message, params,
 * code, warehouses, goods, page. The nested objects and lists are handled by their own Parcelable
 * code, so reordering either side alone shifts every later read.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockListAllResultModel implements Parcelable {
    private String message;
    private StockListParamDataModel data;//返回的请求参数
    private int code;
    private List<StockWarehouseItemModel> userWarehouseList;//仓库集合
    private List<StockListItemModel> dataList;//商品集合
    /**
     * Paging data for the goods list; it is written and read last.
     */
    private PageInfoModel page;

    public PageInfoModel getPage() {
        return page;
    }

    public void setPage(PageInfoModel page) {
        this.page = page;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public StockListParamDataModel getData() {
        return data;
    }

    public void setData(StockListParamDataModel data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<StockWarehouseItemModel> getUserWarehouseList() {
        return userWarehouseList;
    }

    public void setUserWarehouseList(List<StockWarehouseItemModel> userWarehouseList) {
        this.userWarehouseList = userWarehouseList;
    }

    public List<StockListItemModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<StockListItemModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String toString() {
        // Builds a debug string from five of the six fields; page is left out and data is shown in
        // quotes.
        return "StockListAllResultModel{" +
                "message='" + message + '\'' +
                ", data='" + data + '\'' +
                ", code=" + code +
                ", userWarehouseList=" + userWarehouseList +
                ", dataList=" + dataList +
                '}';
    }

    public StockListAllResultModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // The params object goes second, before the code, so the reader must restore it at the
        // same point.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.code);
        dest.writeTypedList(this.userWarehouseList);
        dest.writeTypedList(this.dataList);
        dest.writeParcelable(this.page, flags);
    }

    protected StockListAllResultModel(Parcel in) {
        this.message = in.readString();
        // This class loader lets readParcelable locate the params type's CREATOR by name.
        this.data = in.readParcelable(StockListParamDataModel.class.getClassLoader());
        this.code = in.readInt();
        // Each list is rebuilt through its element type's CREATOR; a list that was written as null
        // comes back null.
        this.userWarehouseList = in.createTypedArrayList(StockWarehouseItemModel.CREATOR);
        this.dataList = in.createTypedArrayList(StockListItemModel.CREATOR);
        // Read last to match the final write of page.
        this.page = in.readParcelable(PageInfoModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<StockListAllResultModel> CREATOR = new Parcelable.Creator<StockListAllResultModel>() {
        @Override
        public StockListAllResultModel createFromParcel(Parcel source) {
            return new StockListAllResultModel(source);
        }

        @Override
        public StockListAllResultModel[] newArray(int size) {
            return new StockListAllResultModel[size];
        }
    };
}
