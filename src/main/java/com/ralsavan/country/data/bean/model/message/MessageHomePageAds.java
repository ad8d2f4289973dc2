package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageHomePageAds {
    public NewAdsWheelPicsFloorsInfoBean.DataListBean adItem;
}
