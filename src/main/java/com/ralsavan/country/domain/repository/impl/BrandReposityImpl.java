/*
 * Loads the full brand list from the B2C server. The one method resets the shared OkHttpCore, sets
 * the URL and the brand-all method, then posts with no body fields. The reply is parsed with Gson
 * into BrandListResultBean, and success or failure goes to the caller's OnGetBrandList.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.domain.repository.IBrandResposity;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Brand repository backed by the server.
 */
public class BrandReposityImpl implements IBrandResposity {

    private OkHttpCore httpCore;

    public BrandReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getBrandList(final OnGetBrandList onGetBrandList) {
        // Clears the core's earlier settings, which matters because this request adds no body
        // fields of its own.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.BRAND_ALL);

        httpCore.doPost(new RequestCallback<BrandListResultBean>(new SingleResultParser<BrandListResultBean>() {
            @Override
            public BrandListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BrandListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BrandListResultBean result) {
                onGetBrandList.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // The failure reaches the listener as the IOException alone, and errorMsg is not
                // passed on.
                onGetBrandList.noDataAvailable(e);
            }
        });
    }
}
