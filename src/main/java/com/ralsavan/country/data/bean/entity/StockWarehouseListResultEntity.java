/*
 * Holds the warehouse-list answer: a code, a message and the warehouses. StockDataMapper puts a
 * new empty list in the model when warehouseList is null, so readers of the model need no null
 * check.
 */
package com.ralsavan.country.data.bean.entity;

import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import java.util.List;

/**
 * Server answer listing the user's warehouses.
 */
public class StockWarehouseListResultEntity {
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
