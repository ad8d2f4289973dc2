package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.datasource.IAdsWheelPicsFloorsInfoDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Remote IAdsWheelPicsFloorsInfoDataSource: the home ads (/ad/getAds), the wheel pictures with
 * industry floors and brands, and the industry floors with their goods. The caller's
 * RequestCallback parses the reply. This source keeps no copy: the local source caches the bean.
 */
public class NewAdsWheelDatasourceImpl implements IAdsWheelPicsFloorsInfoDataSource {

    /**
     * The ad position the home pages read, and how many ads to take.
     */
    private static final String HOME_AD_POSITION_CODE = "favorite_page_ad";
    private static final int HOME_AD_NUM = 8;

    private OkHttpCore httpCore;

    public NewAdsWheelDatasourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    /**
     * The home ads; the reply is a NewAdsWheelPicsFloorsInfoBean.
     */
    @Override
    public void getAdsWheelPicsFloorsInfo(RequestCallback<?> callback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.INFOX_HEAS_AD);
        httpCore.putBody("positionCode", HOME_AD_POSITION_CODE);
        httpCore.putBody("num", HOME_AD_NUM);
        httpCore.doPost(callback);
    }

    /**
     * The wheel pictures, industry floors and brands; the reply is an AdsWheelPicsFloorsInfoBean.
     */
    @Override
    public void getAdsWheelPicsFloorsInfoNew(RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.INFOS_OF_AD_BRAND_FLOORS);
        httpCore.doPost(requestCallback);
    }

    /**
     * Nothing is stored remotely; the local source caches the bean.
     */
    @Override
    public int saveAdsWheelPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
        return -1;
    }

    /**
     * Nothing is stored remotely; the local source holds the cached bean.
     */
    @Override
    public AdsWheelPicsFloorsInfoBean getAdsWheelPicsFloorsInfo() {
        return null;
    }

    @Override
    public void getIndustryFloors(RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.HOME_PAGE_INDUSTRY_FLOORS);
        httpCore.doPost(requestCallback);
    }

    /**
     * The goods of one industry floor; the industry id ends the path.
     */
    @Override
    public void getIndustryFloorsGoods(RequestCallback<?> requestCallback, int industryId) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.HOME_PAGE_INDUSTRY_FLOORS_VIEW + industryId);
        httpCore.doPost(requestCallback);
    }
}
