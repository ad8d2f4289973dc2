package com.ralsavan.country.data.datasource.test;

import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Test data source of the app version; the caller's RequestCallback parses the reply.
 */
public interface IAppVersionDataSource {

    void getAppVersionData(RequestCallback<?> requestCallback);
}
