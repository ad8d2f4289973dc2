package com.ralsavan.country.data.bean.model;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class OrderBuyerListResultBean {

}
