package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single buy demand detail as Gson reads it.
 */
public class ParseSingleBuyDemandDetailBean {

}
