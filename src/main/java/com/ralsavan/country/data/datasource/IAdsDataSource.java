package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;

import io.reactivex.Observable;

public interface IAdsDataSource {

    /**
     * getAds and getShopAds take the same positionCode and num arguments but return different bean types.
     */
    Observable<NewAdsWheelPicsFloorsInfoBean> getAds(String positionCode,int num);
    Observable<ShopWheelPicsFloorsInfoBean> getShopAds(String positionCode, int num);

    Observable<HomeConfigBean> getHomeConfig();
}
