package com.ralsavan.country.data.bean.model;

/**
 * Common base of the list answers the favourites screen shows (products or suppliers); the screen
 * casts back to the kind it asked for.
 */
public class MultiResultBean {

}
