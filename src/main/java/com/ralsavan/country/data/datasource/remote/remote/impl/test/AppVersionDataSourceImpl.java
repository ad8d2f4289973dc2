/*
 * Fetches the latest app version by posting to the latest-version method of the common API with no
 * body fields. The caller's RequestCallback gets the reply.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl.test;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.datasource.test.IAppVersionDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Test IAppVersionDataSource: posts to the common API's latest-version path.
 */
public class AppVersionDataSourceImpl implements IAppVersionDataSource {

    /**
     * Obtained once in the constructor and reused by every call on this instance.
     */
    private OkHttpCore httpCore;

    public AppVersionDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getAppVersionData(RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.APP_GETLATESTVERSION);
        httpCore.doPost(requestCallback);
    }
}
