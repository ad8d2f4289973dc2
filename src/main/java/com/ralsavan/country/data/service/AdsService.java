/*
 * Retrofit interface for home and shop advertising data. Each method POSTs its argument as the
 * request body to a path relative to the base URL of the Retrofit instance that creates it, and
 * emits the parsed response through an RxJava Observable.
 */
package com.ralsavan.country.data.service;

import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdsService {

    /**
     * 获取APP首页配置信息
     */
    @POST("appHome/homeParam")
    Observable<HomeConfigBean> getHomeConfig(@Body Object ojb);

    /**
     * 获取APP首页广告信息
     */
    @POST("ad/getAds")
    Observable<NewAdsWheelPicsFloorsInfoBean> getAds(@Body Object ojb);

    /**
     * 获取Shop界面广告
     */
    @POST("store/index")
    Observable<ShopWheelPicsFloorsInfoBean> getShopAds(@Body Object ojb);
}
