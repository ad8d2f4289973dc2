package com.ralsavan.country.data.bean.model;

/**
 * Server answer for order logistics fee single as Gson reads it.
 */
public class OrderLogisticsFeeSingleResultBean {

}
