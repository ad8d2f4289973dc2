package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page indusrtry floors); its delegate picks it by class:
 * adsWheelPicsFloorsInfoBean.
 */
public class HomePageIndusrtryFloorsModel extends BaseAdapterItem {
    public AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
}
