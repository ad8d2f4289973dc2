/*
 * Holds one page of the user's stock: a result code and message, the paging info, a parameter
 * block, the user's warehouses and the stock rows. StockDataMapper copies all six fields into
 * StockListAllResultModel one to one, without putting empty lists in place of missing ones.
 */
package com.ralsavan.country.data.bean.entity;

import com.ralsavan.country.data.bean.model.PageInfoModel;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockListParamDataModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import java.util.List;

/**
 * Server answer listing the stock of the user's goods, one page at a time.
 */
public class StockListAllResultEntity {
    private int code;
    private String message;
    /**
     * Already the model type, so the mapper passes it on as it is, without going through
     * PageInfoMapper.
     */
    private PageInfoModel page;
    private StockListParamDataModel data;
    /**
     * Two separate lists: the warehouses the user owns and the stock rows of this page. Either one
     * may be null, and the mapper copies that null on.
     */
    private List<StockWarehouseItemModel> userWarehouseList;
    private List<StockListItemModel> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PageInfoModel getPage() {
        return page;
    }

    public void setPage(PageInfoModel page) {
        this.page = page;
    }

    public StockListParamDataModel getData() {
        return data;
    }

    public void setData(StockListParamDataModel data) {
        this.data = data;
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
}
