package com.ralsavan.country.data.bean.entity;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class StockWarehouseSkuListResultEntity {

}
