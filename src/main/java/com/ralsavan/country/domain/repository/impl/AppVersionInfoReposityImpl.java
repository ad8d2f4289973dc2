/*
 * Repository that forwards both app version queries unchanged to the AppVersionInfoDataSourceImpl
 * it creates in its constructor. The caller's callback is passed straight through, so results and
 * failures come directly from the data source.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.datasource.IAppVersionInfoDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.AppVersionInfoDataSourceImpl;
import com.ralsavan.country.domain.repository.IAppVersionInfoReposity;

public class AppVersionInfoReposityImpl implements IAppVersionInfoReposity {
    private IAppVersionInfoDataSource mAppVersionDataSource;

    public AppVersionInfoReposityImpl(){
        mAppVersionDataSource = new AppVersionInfoDataSourceImpl();
    }

    @Override
    public void getAppLatestVersionInfo(OnGetAppLatestVersionInfo callback) {
        mAppVersionDataSource.getAppLatestVersionInfo(callback);
    }

    @Override
    public void getAppLatestVersionInfoNew(OnGetAppLatestVersionInfoNew callback) {
        mAppVersionDataSource.getAppLatestVersionInfoNew(callback);
    }
}
