package com.ralsavan.country.data.bean.model;

/**
 * The stockin delivery header item as Gson reads and writes it.
 */
public class StockinDeliveryHeaderItem extends BaseStockInItemBean {

}
