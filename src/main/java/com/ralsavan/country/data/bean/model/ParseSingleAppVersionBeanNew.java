package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single app version bean new as Gson reads it.
 */
public class ParseSingleAppVersionBeanNew {

}
