package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Region lookups through a caller's RequestCallback: the regions directly under a parent region
 * (a country's provinces, a province's cities), from the common API.
 */
public class ZyRegionRemoteDataSourceImpl {

    private OkHttpCore httpCore;

    public ZyRegionRemoteDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    public void getAllSubRegionListData(long parentId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.REGION_LIST_SUB);
        httpCore.putBody("parentId", parentId);
        httpCore.doPost(requestCallback);
    }
}
