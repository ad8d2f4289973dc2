/*
 * Implements the ads, wheel pictures and floors repository over two data sources of the same
 * interface type. Methods that take a RequestCallback go to the remote source, which delivers the
 * reply on that callback. The synchronous save and get of AdsWheelPicsFloorsInfoBean go to the
 * local source, which keeps the network path and the stored copy apart.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.datasource.IAdsWheelPicsFloorsInfoDataSource;
import com.ralsavan.country.data.datasource.local.local.impl.AdsWheelPicsFloorsInfoLocalDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.NewAdsWheelDatasourceImpl;
import com.ralsavan.country.domain.repository.IAdsWheelPicsFloorsInfoReposity;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Network calls go to the remote source, the cached copy to the local one. Both callback reads
 * of the wheel pictures, floors and brands load that bean from the server.
 */
public class AdsWheelPicsFloorsInfoReposityImpl implements IAdsWheelPicsFloorsInfoReposity {

    private IAdsWheelPicsFloorsInfoDataSource mRemoteDataSource;
    private IAdsWheelPicsFloorsInfoDataSource mLocalDataSource;

    public AdsWheelPicsFloorsInfoReposityImpl() {
        mRemoteDataSource = new NewAdsWheelDatasourceImpl();
        mLocalDataSource = new AdsWheelPicsFloorsInfoLocalDataSourceImpl();
    }

    @Override
    public void getAdsWheelPicsFloorsInfo(RequestCallback<?> callback) {
        // Calls the remote source's New method, so this overload and getAdsWheelPicsFloorsInfoNew
        // send the same request.
        mRemoteDataSource.getAdsWheelPicsFloorsInfoNew(callback);
    }

    @Override
    public void getAdsWheelPicsFloorsInfoNew(RequestCallback<?> requestCallback) {
        mRemoteDataSource.getAdsWheelPicsFloorsInfoNew(requestCallback);
    }

    @Override
    public int saveAdsWheelPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
        // Returns the local source's int result for the save, unchanged.
        return mLocalDataSource.saveAdsWheelPicsFloorsInfo(adsWheelPicsFloorsInfoBean);
    }

    @Override
    public AdsWheelPicsFloorsInfoBean getAdsWheelPicsFloorsInfo() {
        return mLocalDataSource.getAdsWheelPicsFloorsInfo();
    }

    @Override
    public void getIndustryFloors(RequestCallback<?> requestCallback) {
        mRemoteDataSource.getIndustryFloors(requestCallback);
    }

    @Override
    public void getIndustryFloorsGoods(RequestCallback<?> requestCallback, int industryId) {
        // The callback comes first and industryId second, in the same order as the data source
        // call.
        mRemoteDataSource.getIndustryFloorsGoods(requestCallback, industryId);
    }
}
