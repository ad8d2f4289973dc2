package com.ralsavan.country.data.bean.model;

/**
 * The home page flash ongoing as Gson reads and writes it: rushBuyProductListResultBean and
 * rushBuyListResultBean.
 */
public class HomePageFlashOngoingModel extends HomePageFlashItemModel {
    public RushBuyProductListResultBean rushBuyProductListResultBean;
    public RushBuyListResultBean rushBuyListResultBean;
}
