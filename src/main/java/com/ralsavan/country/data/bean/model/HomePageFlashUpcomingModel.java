package com.ralsavan.country.data.bean.model;

/**
 * The home page row of the next flash sale; its rush-buy results are the ones HomePageFlashItemModel holds.
 */
public class HomePageFlashUpcomingModel extends HomePageFlashItemModel {
}
