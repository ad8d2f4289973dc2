/*
 * Posts category requests for a parent id and leaves parsing to the caller. Each method resets the
 * shared OkHttpCore, sets the URL, API method and parentId, then hands the caller's
 * RequestCallback straight to doPost.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.domain.repository.ICategoryReposity;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Category repository backed by the server.
 */
public class CategoryReposityImpl implements ICategoryReposity {

    private OkHttpCore httpCore;

    /**
     * The core comes from obtainHttpCore, and both methods reconfigure it before posting.
     */
    public CategoryReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getCategoryInfo(int parentId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.INDUSTRY_LIST);
        httpCore.putBody("parentId", parentId);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getCategoryInfoCommon(int parentId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        // Sends the same body as getCategoryInfo, but to the common API's listall method instead
        // of the B2C industry list.
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.CATEGORY_LISTALL);
        httpCore.putBody("parentId", parentId);
        httpCore.doPost(requestCallback);
    }
}
