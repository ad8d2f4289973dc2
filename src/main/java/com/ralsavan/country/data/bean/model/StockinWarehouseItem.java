package com.ralsavan.country.data.bean.model;

/**
 * The stockin warehouse item as Gson reads and writes it.
 */
public class StockinWarehouseItem extends BaseStockInItemBean {

}
