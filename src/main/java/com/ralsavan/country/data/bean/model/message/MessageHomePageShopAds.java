package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;

/**
 * Event message (home page shop ads) carrying what its poster sets for its subscribers:
 * shopAdItem.
 */
public class MessageHomePageShopAds {
    public ShopWheelPicsFloorsInfoBean.DataListBean shopAdItem;
}
