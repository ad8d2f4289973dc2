package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageHomePageShopAds {
    public ShopWheelPicsFloorsInfoBean.DataListBean shopAdItem;
}
