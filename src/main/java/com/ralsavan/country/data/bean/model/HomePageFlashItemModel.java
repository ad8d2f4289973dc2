package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Home page flash-sale row: the rush-buy rules it shows. Its two kinds are
 * HomePageFlashOngoingModel and HomePageFlashUpcomingModel.
 */
public class HomePageFlashItemModel extends BaseAdapterItem {
    public List<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyList;
}
