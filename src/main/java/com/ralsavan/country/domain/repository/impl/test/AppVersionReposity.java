/*
 * Repository that answers getAppVersionData by passing the caller's RequestCallback straight to
 * the first data source, so the callback gets whatever that source delivers.
 */
package com.ralsavan.country.domain.repository.impl.test;

import com.ralsavan.country.data.datasource.test.IAppVersionDataSource;
import com.ralsavan.country.data.datasource.test.IAppVersionDataSource2;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Test app-version repository: reads through the first data source; the second declares no
 * calls.
 */
public class AppVersionReposity implements IAppVersionDataSource {

    private IAppVersionDataSource dataSource;
    private IAppVersionDataSource2 dataSource2;

    public AppVersionReposity(IAppVersionDataSource dataSource, IAppVersionDataSource2 dataSource2) {
        this.dataSource = dataSource;
        this.dataSource2 = dataSource2;
    }

    @Override
    public void getAppVersionData(RequestCallback<?> requestCallback) {
        // The result reaches the caller only through requestCallback; nothing is returned or
        // changed here.
        dataSource.getAppVersionData(requestCallback);
    }
}
