package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Home ads, wheel pictures and industry floors: remote calls through a RequestCallback and the
 * locally stored copy.
 */
public interface IAdsWheelPicsFloorsInfoDataSource extends IBaseDataSource {

    void getAdsWheelPicsFloorsInfo(RequestCallback<?> callback);

    void getAdsWheelPicsFloorsInfoNew(RequestCallback<?> requestCallback);

    int saveAdsWheelPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean);

    AdsWheelPicsFloorsInfoBean getAdsWheelPicsFloorsInfo();

    void getIndustryFloors(RequestCallback<?> requestCallback);

    void getIndustryFloorsGoods(RequestCallback<?> requestCallback, int industryId);
}
