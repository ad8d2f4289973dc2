package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;

import io.reactivex.Observable;

public interface IAdsDataSource {

    /**
     * getAds and getShopAds take the same sys and R arguments but return different bean types.
     */
    Observable<NewAdsWheelPicsFloorsInfoBean> getAds(String sys,int R);
    Observable<ShopWheelPicsFloorsInfoBean> getShopAds(String sys, int R);

    Observable<HomeConfigBean> getHomeConfig();
}
