package com.ralsavan.country.data.bean.model;

/**
 * Marker shared by the region records (countries, provinces, cities) that the region pickers
 * list side by side.
 */
public interface BaseRegionBean {
}
