/*
 * Wraps the server's reply for a warehouse list: a status code, a message and the warehouses as
 * StockWarehouseItemModel entries. It is only read from JSON, never parcelled. warehouseList stays
 * null if the reply has no such key, so callers check for null before iterating.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for stock warehouse list as Gson reads it: code, message and warehouseList.
 */
public class StockWarehouseListResultModel {
    private int code;
    private String message;
    private List<StockWarehouseItemModel> warehouseList;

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

    public List<StockWarehouseItemModel> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(List<StockWarehouseItemModel> warehouseList) {
        this.warehouseList = warehouseList;
    }
}
