package com.ralsavan.country.data.bean.model;

/**
 * The home page row of the flash sale under way; its rush-buy results are the ones HomePageFlashItemModel holds.
 */
public class HomePageFlashOngoingModel extends HomePageFlashItemModel {
}
