/*
 * Posts a request with no body fields and parses the JSON reply with Gson into
 * ParseMultiCountryRegionBean. The outcome goes to the caller's OnGetCountryListData: onDataLoaded
 * on success, onNoDataAvailable on failure.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.domain.repository.ICountryDataReposity;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Country list repository backed by the server: posts to the common API's country list path.
 */
public class CountryDataReposityImpl implements ICountryDataReposity {

    /**
     * Obtained once in the constructor and reset at the start of each request.
     */
    private OkHttpCore httpCore;

    public CountryDataReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getCountryListData(final OnGetCountryListData onGetCountryListData) {
        // The reset comes first so that only the URL and method set below apply to this request.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.CommonApiNames.COUNTRY_LIST);

        httpCore.doPost(new RequestCallback<ParseMultiCountryRegionBean>(new SingleResultParser<ParseMultiCountryRegionBean>() {
            @Override
            public ParseMultiCountryRegionBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiCountryRegionBean result) {
                onGetCountryListData.onDataLoaded(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // This listener's methods are named onDataLoaded and onNoDataAvailable, not
                // onDataLoad and noDataAvailable as in the other repositories here.
                onGetCountryListData.onNoDataAvailable(e);
            }
        });
    }
}
