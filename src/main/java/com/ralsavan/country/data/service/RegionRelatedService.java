/*
 * Retrofit interface for region lookups whose @POST annotations carry no path. The caller passes
 * the endpoint in every call through @Url along with the body, so one interface can reach
 * whichever server URL the caller supplies.
 */
package com.ralsavan.country.data.service;

import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegionRelatedService {

    /**
     * 获取国家区域信息
     */
    @POST
    Observable<ParseMultiCountryRegionBean2> getAllSubRegionListData(@Url String url, @Body Object ojb);

    /**
     * 获取默认的国家区域信息
     */
    @POST
    Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(@Url String url, @Body Object ojb);

    /**
     * 获取肯尼亚的区域信息
     */
    @POST
    Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo(@Url String url, @Body Object ojb);
}
