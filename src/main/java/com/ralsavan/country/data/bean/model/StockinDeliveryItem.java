package com.ralsavan.country.data.bean.model;

/**
 * The stockin delivery item as Gson reads and writes it.
 */
public class StockinDeliveryItem extends BaseStockInItemBean {

}
