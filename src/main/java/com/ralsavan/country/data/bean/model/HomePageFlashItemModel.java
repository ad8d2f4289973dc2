package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Home page flash-sale row: the rush-buy rules it shows, with the sessions result and the goods
 * result they came from. Its two kinds are
 * HomePageFlashOngoingModel and HomePageFlashUpcomingModel.
 */
public class HomePageFlashItemModel extends BaseAdapterItem {
    public List<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyList;
    public RushBuyProductListResultBean rushBuyProductListResultBean;
    public RushBuyListResultBean rushBuyListResultBean;
}
