/*
 * Fetches region data from the common API in two styles: callback methods post through an
 * OkHttpCore and hand a Gson-parsed bean to a listener, while same-named Observable methods post
 * through RegionRelatedService and pass the stream through HttpErrorHandleTransformer. Both
 * clients are obtained once in the constructor and kept as fields, so each method reconfigures the
 * same object with reset, base URL, path and body before sending. Each style offers three lookups:
 * all sub-nodes under a parent id, one fixed country's info, and a country's info by code.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean2;
import com.ralsavan.country.data.datasource.IRegionDataSource;
import com.ralsavan.country.data.service.RegionRelatedService;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.UrlUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.Observable;

import java.io.IOException;

public class RegionRemoteDataSourceImpl implements IRegionDataSource {

    private OkHttpCore httpCore;
    /**
     * Kept for the instance's lifetime and shared by all three Observable methods, rather than
     * obtained fresh in each call as in the order data source.
     */
    RetrofitCore retrofitCore;
    RegionRelatedService service;

    public RegionRemoteDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        // The service is created against the TOAFRICA base URL, but the Observable methods pass an
        // explicit URL built from COMMON_API_URL_B2C with each call.
        service = RetrofitCore.createService(RegionRelatedService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));

    }

    @Override
    public void getAllSubRegionListData(long parentId, final OnGetAllSubRegionListData onGetAllSubRegionListData) {

        // reset() runs before the URL, path and parentId are set, so it cannot undo them; because
        // httpCore is a field, every callback method repeats this whole sequence.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod("/region/listAllSubNodes");
        httpCore.putBody("parentId", parentId);

        // SingleResultParser turns the raw response string into the bean with Gson; the
        // RequestCallback subclass then delivers that bean, or a failure, to the listener through
        // onUISuccess and onUIFailure.
        httpCore.doPost(new RequestCallback<ParseMultiCountryRegionBean>(new SingleResultParser<ParseMultiCountryRegionBean>() {
            @Override
            public ParseMultiCountryRegionBean parseResult(String resultData) throws Exception {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
                return parseMultiCountryRegionBean;
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                onGetAllSubRegionListData.onDataLoaded(parseMultiCountryRegionBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException reaches the listener; errorMsg is not forwarded.
                onGetAllSubRegionListData.onNoDataAvailable(e);
            }
        });
    }

    //获取肯尼亚默认的region信息
    @Override
    public void getKenyaDefaultRegionInfo(final OnGetKenyaDefaultRegionInfo onGetKenyaDefaultRegionInfo) {

        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        // No body field is put for this lookup; the country is fixed by the path, unlike
        // getDefaultCountryRegionInfo, which sends a countryCode.
        httpCore.setMethod("/region/getKECountryInfo");

        httpCore.doPost(new RequestCallback<DefaultCountryRegionResultBean>(new SingleResultParser<DefaultCountryRegionResultBean>() {
            @Override
            public DefaultCountryRegionResultBean parseResult(String resultData) throws Exception {
                DefaultCountryRegionResultBean kenyaRegionEntity = GsonUtils.fromJsonStringToJsonObject(resultData, DefaultCountryRegionResultBean.class);
                return kenyaRegionEntity;
            }
        }) {
            @Override
            public void onUISuccess(DefaultCountryRegionResultBean kenyaRegionEntity) {
                onGetKenyaDefaultRegionInfo.onDataLoaded(kenyaRegionEntity);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetKenyaDefaultRegionInfo.onNoDataAvailable(e);
            }
        });
    }

    @Override
    public void getDefaultCountryRegionInfo(String countryCode, final OnGetDefaultCountryRegionInfo onGetDefaultCountryRegionInfo) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        httpCore.setMethod("/region/getCountryInfo");
        httpCore.putBody("countryCode", countryCode);

        httpCore.doPost(new RequestCallback<DefaultCountryRegionResultBean>(new SingleResultParser<DefaultCountryRegionResultBean>() {
            @Override
            public DefaultCountryRegionResultBean parseResult(String resultData) throws Exception {
                DefaultCountryRegionResultBean countryRegionResultBean = GsonUtils.fromJsonStringToJsonObject(resultData, DefaultCountryRegionResultBean.class);
                return countryRegionResultBean;
            }
        }) {
            @Override
            public void onUISuccess(DefaultCountryRegionResultBean countryRegionResultBean) {
                onGetDefaultCountryRegionInfo.onDataLoaded(countryRegionResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetDefaultCountryRegionInfo.onNoDataAvailable(e);
            }
        });
    }

    @Override
    public Observable<ParseMultiCountryRegionBean2> getAllSubRegionListData(long parentId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("/region/listAllSubNodes"));
        retrofitCore.putBody("parentId", parentId);

        // The full URL is the common base plus the same slash-prefixed path given to setMethod
        // above, and the service call receives this string together with the body.
        String url = InterfaceConstants.COMMON_API_URL_B2C + UrlUtils.startWithSlash("/region/listAllSubNodes");
        return service.getAllSubRegionListData(url, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo() {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("/region/getKECountryInfo"));

        // As in the callback version, no body field is added, so buildPostObjectData() runs on a
        // reset client with only the URL and path set.
        String url = InterfaceConstants.COMMON_API_URL_B2C + UrlUtils.startWithSlash("/region/getKECountryInfo");
        return service.getKenyaDefaultRegionInfo(url, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(String countryCode) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.COMMON_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("/region/getCountryInfo"));
        retrofitCore.putBody("countryCode", countryCode);

        String url = InterfaceConstants.COMMON_API_URL_B2C + UrlUtils.startWithSlash("/region/getCountryInfo");
        return service.getDefaultCountryRegionInfo(url, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

}
