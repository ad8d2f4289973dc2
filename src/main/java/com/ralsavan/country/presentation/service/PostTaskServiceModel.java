package com.ralsavan.country.presentation.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * The requests PostTaskService makes while polling: the user's favourites (goods or shops), the
 * cart count, and whether the user has set an asset (transaction) password.
 */
public class PostTaskServiceModel {

    private final OkHttpCore httpCore;

    public PostTaskServiceModel() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    /**
     * Favourites of the user; type "goods" or "eshop".
     */
    public void postCollectData(String userId, String type, RequestCallback<?> callback, String url, String method) {
        httpCore.reset();
        httpCore.setFullUrl(url);
        httpCore.setMethod(method);
        httpCore.putBody("userId", userId);
        httpCore.putBody("type", type);
        httpCore.doPost(callback);
    }

    /**
     * Number of goods in the user's cart.
     */
    public void postCartData(String userId, RequestCallback<?> callback, String url, String method) {
        httpCore.reset();
        httpCore.setFullUrl(url);
        httpCore.setMethod(method);
        httpCore.putBody("userId", userId);
        httpCore.doPost(callback);
    }

    /**
     * Whether the user has an asset password (/assetPassword/view).
     */
    public void postCheckAsstesPassword(String userId, RequestCallback<?> callback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_PASSWORD_VIEW);
        httpCore.putBody("userId", userId);
        httpCore.doPost(callback);
    }
}
