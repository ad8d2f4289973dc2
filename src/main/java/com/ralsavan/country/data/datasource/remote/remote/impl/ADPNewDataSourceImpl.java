/*
 * Asks the B2C API whether a user is an ADP and returns the answer as an RxJava Observable. The
 * constructor creates the ADPService once, using the base URL with a trailing slash added. Each
 * isADP call then sets up the client from obtainRetrofitClient with the full URL, method path and
 * body before building the POST payload.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import com.ralsavan.country.data.datasource.IADPNewDatasource;
import com.ralsavan.country.data.service.ADPService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class ADPNewDataSourceImpl implements IADPNewDatasource {

    private RetrofitCore retrofitCore;
    private ADPService service;

    public ADPNewDataSourceImpl() {
        this.retrofitCore = RetrofitCore.obtainRetrofitClient();
        this.service = RetrofitCore.createService(ADPService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<AdpInfoBeen> isADP(Long userId) {

        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("company/isADP"));
        // Sends the id in the request body under the key "userId".
        retrofitCore.putBody("userId", userId);

        // buildPostObjectData runs only after every setter above, so the payload holds the URL,
        // method and body set for this call.
        return service.isADP(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }
}
