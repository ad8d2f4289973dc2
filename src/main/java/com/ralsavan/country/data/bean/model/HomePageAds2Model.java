package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list, picked by its delegate by class.
 */
public class HomePageAds2Model extends BaseAdapterItem {
    public NewAdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
}
