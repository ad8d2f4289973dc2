package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page ads); its delegate picks it by class:
 * adsWheelPicsFloorsInfoBean.
 */
public class HomePageAdsModel extends BaseAdapterItem {
    public NewAdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
}
