package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single buy demand quote buyer data as Gson reads it.
 */
public class ParseSingleBuyDemandQuoteBuyerDataBean {

}
