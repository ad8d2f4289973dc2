package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;

/**
 * Event message (home page ads) carrying what its poster sets for its subscribers: adItem.
 */
public class MessageHomePageAds {
    public NewAdsWheelPicsFloorsInfoBean.DataListBean adItem;
}
