package com.ralsavan.country.data.bean.model;

/**
 * The home page flash upcoming as Gson reads and writes it: rushBuyProductListResultBean and
 * rushBuyListResultBean.
 */
public class HomePageFlashUpcomingModel extends HomePageFlashItemModel {
    public RushBuyProductListResultBean rushBuyProductListResultBean;
    public RushBuyListResultBean rushBuyListResultBean;
}
