/*
 * Fetches the newest app version from the common B2C API in two forms. The older reply is read by
 * AppVersionUpdateParser2 into a ParseSingleAppVersionBean; the newer one is mapped through
 * GsonUtils straight onto ParseSingleAppVersionBeanNew. Both methods share the one OkHttpCore got
 * in the constructor and call reset on it, then set the URL and the path before each post. Both
 * report failure only through the IOException, leaving out the error message.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBeanNew;
import com.ralsavan.country.data.datasource.IAppVersionInfoDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.AppVersionUpdateParser2;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Remote IAppVersionInfoDataSource: posts to the common API's app-version paths and hands the
 * parsed bean or the IOException to the listener.
 */
public class AppVersionInfoDataSourceImpl implements IAppVersionInfoDataSource {

    /**
     * One core serves both requests of this instance, so each method must set its own URL and path
     * after reset.
     */
    private OkHttpCore httpCore;

    public AppVersionInfoDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getAppLatestVersionInfo(final OnGetAppLatestVersionInfo callback) {
        // reset comes before setFullUrl and setMethod; the same order is kept in
        // getAppLatestVersionInfoNew.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.APP_GETLATESTVERSION);

        // Parsing here goes through AppVersionUpdateParser2 rather than a Gson mapping, and its
        // bean is what onUISuccess receives.
        httpCore.doPost(new RequestCallback<ParseSingleAppVersionBean>(new AppVersionUpdateParser2()) {
            @Override
            public void onUISuccess(ParseSingleAppVersionBean parseSingleAppVersionBean) {
                callback.onDataLoaded(parseSingleAppVersionBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // errorMsg is not passed on; the listener gets only the IOException.
                callback.onNoDataAvailable(e);
            }
        });
    }

    @Override
    public void getAppLatestVersionInfoNew(final OnGetAppLatestVersionInfoNew callback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.APP_GETLATESTVERSION_NEW);

        httpCore.doPost(new RequestCallback<ParseSingleAppVersionBeanNew>(new SingleResultParser<ParseSingleAppVersionBeanNew>() {
            @Override
            public ParseSingleAppVersionBeanNew parseResult(String resultData) throws Exception {
                // The whole reply string is mapped onto ParseSingleAppVersionBeanNew in one step.
                return GsonUtils.fromJsonStringToJsonObject(resultData, ParseSingleAppVersionBeanNew.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleAppVersionBeanNew parseSingleAppVersionBeanNew) {
                callback.onDataLoaded(parseSingleAppVersionBeanNew);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                callback.onNoDataAvailable(e);
            }
        });
    }
}
