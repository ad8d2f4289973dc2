/*
 * Fetches a user's system notices from the server one page at a time and reports them to a
 * listener. Both methods fill the one httpCore field with the B2C API URL, an API method name and
 * the userId, pageNo and pageSize body fields, then post. Gson maps the reply text onto
 * SystemUnreadListBean, which goes to the listener's onDataLoad; a failure goes to
 * noDataAvailable. The two methods differ only in the API method name and the listener type.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.SystemUnreadListBean;
import com.ralsavan.country.domain.repository.ISystemNoticeDataReposity;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * System notice repository backed by the server: read notices from the message list, unread ones
 * from the new message list.
 */
public class SystemNoticeDataReposityImpl implements ISystemNoticeDataReposity {

    /**
     * Built once in the constructor and reused by every call, so each request calls reset first,
     * before anything of its own is set.
     */
    private OkHttpCore httpCore;

    public SystemNoticeDataReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void getSystemReadData(long userId, int page, int pageSize, final OnGetSystemReadData onGetSystemReadData) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.SYSTEM_MSGLIST_SERVICE);
        httpCore.putBody("userId", userId);
        httpCore.putBody("pageNo", page);
        httpCore.putBody("pageSize", pageSize);

        // Read notices are parsed into the same SystemUnreadListBean type as unread ones.
        httpCore.doPost(new RequestCallback<SystemUnreadListBean>(new SingleResultParser<SystemUnreadListBean>() {
            @Override
            public SystemUnreadListBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, SystemUnreadListBean.class);
            }
        }) {
            @Override
            public void onUISuccess(SystemUnreadListBean result) {
                onGetSystemReadData.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException reaches the listener; errorMsg is not passed on.
                onGetSystemReadData.noDataAvailable(e);
            }
        });
    }

    @Override
    public void getSystemUnreadData(long userId, int page, int pageSize, final OnGetSystemUnreadData onGetSystemUnreadData) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // The body is the same as in getSystemReadData; only this method name selects the unread
        // (new) notices.
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.SYSTEM_NEW_MSGLIST_SERVICE);
        httpCore.putBody("userId", userId);
        httpCore.putBody("pageNo", page);
        httpCore.putBody("pageSize", pageSize);

        httpCore.doPost(new RequestCallback<SystemUnreadListBean>(new SingleResultParser<SystemUnreadListBean>() {
            @Override
            public SystemUnreadListBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, SystemUnreadListBean.class);
            }
        }) {
            @Override
            public void onUISuccess(SystemUnreadListBean result) {
                onGetSystemUnreadData.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetSystemUnreadData.noDataAvailable(e);
            }
        });
    }
}
