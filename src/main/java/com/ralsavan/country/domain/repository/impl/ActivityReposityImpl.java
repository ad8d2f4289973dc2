/*
 * Fetches the activity list and the detail of one activity from the B2C server through a shared
 * OkHttpCore. Each call resets the core, sets the B2C URL and API method, adds its body field,
 * then posts with a RequestCallback. That callback's parser turns the reply JSON into the result
 * bean with Gson, and its UI-side success and failure hooks forward to the caller's listener.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.ActivityListResultBean;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.domain.repository.IActivityReposity;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Activities repository backed by the server.
 */
public class ActivityReposityImpl implements IActivityReposity {

    /**
     * Obtained through obtainHttpCore rather than constructed, and configured afresh by every call
     * below.
     */
    private OkHttpCore httpCore;

    public ActivityReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void activityList(int enrollStatus, final OnActivityList onActivityList) {
        // The reset must come before the URL, method and body are set, since those calls fill the
        // same core that earlier requests used.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ACTIVITY_LIST);
        httpCore.putBody("enrollStatus", enrollStatus);

        httpCore.doPost(new RequestCallback<ActivityListResultBean>(new SingleResultParser<ActivityListResultBean>() {
            @Override
            public ActivityListResultBean parseResult(String resultData) throws Exception {
                // A reply that does not fit ActivityListResultBean makes parseResult throw. The
                // declared throws Exception lets that pass to RequestCallback.
                return GsonUtils.fromJsonStringToJsonObject(resultData, ActivityListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ActivityListResultBean result) {
                onActivityList.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException reaches the listener, and errorMsg is dropped.
                onActivityList.noDataAvailable(e);
            }
        });
    }

    @Override
    public void activityView(int id, final OnActivityView onActivityView) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.ACTIVITY_VIEW);
        httpCore.putBody("id", id);

        httpCore.doPost(new RequestCallback<ActivityViewResultBean2>(new SingleResultParser<ActivityViewResultBean2>() {
            @Override
            public ActivityViewResultBean2 parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, ActivityViewResultBean2.class);
            }
        }) {
            @Override
            public void onUISuccess(ActivityViewResultBean2 result) {
                onActivityView.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onActivityView.noDataAvailable(e);
            }
        });
    }
}
