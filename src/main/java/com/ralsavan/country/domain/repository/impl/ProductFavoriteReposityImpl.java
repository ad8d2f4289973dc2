/*
 * Posts favourites requests and leaves reply parsing to the caller's RequestCallback. Each method
 * resets the shared OkHttpCore, sets the URL and API method, fills the body and posts.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.domain.repository.IProductFavoriteReposity;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Favourites repository backed by the server.
 */
public class ProductFavoriteReposityImpl implements IProductFavoriteReposity {

    private OkHttpCore httpCore;

    public ProductFavoriteReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getProductFavoriteInfo(String userId, String type, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Takes its method from the ToAfricaApiNames set, not ToAfricaApiNames_B2C, even though
        // the URL is the B2C one.
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.FAVORITE_LISTALL);
        httpCore.putBody("userId", userId);
        httpCore.putBody("type", type);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getDeleteProductFavoriteInfo(String userId, String contentIds, String type, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.FAVORITE_BATCHDELETE);
        // contentIds is a single String holding every id to delete, so one request can remove
        // several favourites of the given type.
        httpCore.putBody("contentIds", contentIds);
        httpCore.putBody("userId", userId);
        httpCore.putBody("type", type);
        httpCore.doPost(requestCallback);
    }
}
