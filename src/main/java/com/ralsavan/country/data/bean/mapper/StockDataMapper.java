package com.ralsavan.country.data.bean.mapper;

/**
 * Maps server entities to the models the screens use.
 */
public class StockDataMapper {

}
