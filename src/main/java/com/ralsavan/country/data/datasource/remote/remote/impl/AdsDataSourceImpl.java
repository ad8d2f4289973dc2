/*
 * Fetches home-screen ads, shop banners and home configuration through a Retrofit AdsService. Each
 * method resets a RetrofitCore, fills body keys, turns them into a post object with
 * buildPostObjectData, calls the matching service method and composes HttpErrorHandleTransformer
 * onto the returned Observable.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.datasource.IAdsDataSource;
import com.ralsavan.country.data.service.AdsService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class AdsDataSourceImpl implements IAdsDataSource {

    private RetrofitCore retrofitCore;

    private AdsService service;

    public AdsDataSourceImpl(){
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        // The service is created once with the base URL forced to end in a slash, which Retrofit
        // requires for relative endpoint paths to resolve beneath it.
        service = RetrofitCore.createService(AdsService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<NewAdsWheelPicsFloorsInfoBean> getAds(String positionCode, int num) {
        // Each call obtains a core and resets it before adding keys, so the body is built from
        // positionCode and num alone.
        RetrofitCore core = RetrofitCore.obtainRetrofitClient();
        core.reset();
        core.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        core.setMethod(UrlUtils.startWithSlash("ad/getAds"));
        core.putBody("positionCode", positionCode);
        core.putBody("num", num);
        return service.getAds(core.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<NewAdsWheelPicsFloorsInfoBean>());
    }

    @Override
    public Observable<ShopWheelPicsFloorsInfoBean> getShopAds(String positionCode, int num) {
        RetrofitCore core = RetrofitCore.obtainRetrofitClient();
        core.reset();
        core.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        core.setMethod(UrlUtils.startWithSlash("store/index"));
        // The num argument is sent under the key pageSize.
        core.putBody("pageSize", num);
        return service.getShopAds(core.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ShopWheelPicsFloorsInfoBean>());
    }

    @Override
    public Observable<HomeConfigBean> getHomeConfig() {
        RetrofitCore core = RetrofitCore.obtainRetrofitClient();
        core.reset();
        core.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        core.setMethod(UrlUtils.startWithSlash("appHome/homeParam"));
        // No body keys are added, so buildPostObjectData works from a core holding only the URL
        // and path set after reset.
        return service.getHomeConfig(core.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<HomeConfigBean>());
    }
}
