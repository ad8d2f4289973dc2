package com.ralsavan.country.data.bean.model;

/**
 * The sub scription page title as Gson reads and writes it.
 */
public class SubScriptionPageTitleBean {

}
