package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page shop banner); its delegate picks it by class:
 * adsWheelPicsFloorsInfoBean.
 */
public class HomePageShopBannerModel extends BaseAdapterItem {
    public ShopWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
}
