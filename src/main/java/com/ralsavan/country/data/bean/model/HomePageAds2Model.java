package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page ads2); its delegate picks it by class:
 * adsWheelPicsFloorsInfoBean.
 */
public class HomePageAds2Model extends BaseAdapterItem {
    public NewAdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
}
