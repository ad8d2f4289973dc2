package com.ralsavan.country.data.bean.entity;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class StockToInOutStockItemEntity {

}
