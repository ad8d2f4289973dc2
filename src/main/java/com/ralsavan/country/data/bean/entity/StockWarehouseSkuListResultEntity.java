/*
 * Holds one SKU's stock per warehouse, with a code and a message. StockDataMapper puts a new empty
 * list in the model when skuStockList is null; otherwise the entity's list is passed on as it is.
 */
package com.ralsavan.country.data.bean.entity;

import com.ralsavan.country.data.bean.model.StockSkuItemModel;
import java.util.List;

/**
 * Server answer listing the stock of one SKU per warehouse.
 */
public class StockWarehouseSkuListResultEntity {
    private int code;
    private String message;
    private List<StockSkuItemModel> skuStockList;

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

    public List<StockSkuItemModel> getSkuStockList() {
        return skuStockList;
    }

    public void setSkuStockList(List<StockSkuItemModel> skuStockList) {
        this.skuStockList = skuStockList;
    }
}
