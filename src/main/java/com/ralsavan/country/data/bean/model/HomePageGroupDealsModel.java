package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page group deals); its delegate picks it by class:
 * groupDealListBean.
 */
public class HomePageGroupDealsModel extends BaseAdapterItem {
    public GroupDealListBean groupDealListBean;
}
