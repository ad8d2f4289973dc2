package com.ralsavan.country.data.bean.model;

/**
 * Server answer for order buyer list as Gson reads it.
 */
public class OrderBuyerListResultBean {

}
