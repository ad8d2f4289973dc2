package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for stock warehouse sku list as Gson reads it: code, skuStockList and message.
 */
public class StockWarehouseSkuListResultModel {
    private int code;
    private List<StockSkuItemModel> skuStockList;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<StockSkuItemModel> getSkuStockList() {
        return skuStockList;
    }

    public void setSkuStockList(List<StockSkuItemModel> skuStockList) {
        this.skuStockList = skuStockList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
