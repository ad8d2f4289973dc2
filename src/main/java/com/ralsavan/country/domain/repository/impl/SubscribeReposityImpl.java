/*
 * Implements the subscription calls against the B2C server through a shared OkHttpCore. Every
 * method runs the same steps: reset the core, set the B2C URL and the subscribe method, fill the
 * body, then doPost with a RequestCallback whose SingleResultParser turns the reply JSON into a
 * bean with Gson. Add and edit fill the body from a SubscribeDataPostBean through putBeanToBody,
 * while the others put their arguments one by one. Results and failures go back only through the
 * caller's listener: onDataLoad on success, and noDataAvailable with the IOException on failure.
 */
package com.ralsavan.country.domain.repository.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.domain.repository.ISubscribeReposity;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.Map;

/**
 * Subscription repository backed by the server.
 */
public class SubscribeReposityImpl implements ISubscribeReposity {

    /**
     * Comes from OkHttpCore.obtainHttpCore in the constructor, and every method below reconfigures
     * it from scratch.
     */
    private OkHttpCore httpCore;

    public SubscribeReposityImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void checkForSubscribe(long userId, int cartType, final OnSubscribeCheck onSubscribeCheck) {
        // The reset comes first so that the URL, method and body set next describe only this
        // request.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_CHECK);
        httpCore.putBody("userId", userId);
        httpCore.putBody("cartType", cartType);

        // The anonymous RequestCallback receives its parser through the constructor and overrides
        // the two UI hooks. Parsing happens in parseResult, and delivery happens in onUISuccess or
        // onUIFailure.
        httpCore.doPost(new RequestCallback<SubscribeCkeckResultBean>(new SingleResultParser<SubscribeCkeckResultBean>() {
            @Override
            public SubscribeCkeckResultBean parseResult(String resultData) throws Exception {
                // Throws if the JSON does not map onto SubscribeCkeckResultBean, and the throws
                // Exception clause lets RequestCallback deal with it.
                return GsonUtils.fromJsonStringToJsonObject(resultData, SubscribeCkeckResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(SubscribeCkeckResultBean result) {
                onSubscribeCheck.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // errorMsg is dropped, so the listener gets only the IOException.
                onSubscribeCheck.noDataAvailable(e);
            }
        });
    }

    @Override
    public void addSubscribe(SubscribeDataPostBean postBean, final OnSubscribeAdd onSubscribeAdd) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_ADD);
        // The bean's properties replace separate putBody calls, so a new property on
        // SubscribeDataPostBean is sent without any change here.
        putBeanToBody(postBean);

        // Add and edit both parse into the generic BaseResultBean rather than a subscribe-specific
        // type.
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean result) {
                onSubscribeAdd.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onSubscribeAdd.noDataAvailable(e);
            }
        });
    }

    @Override
    public void edetSubscribe(SubscribeDataPostBean postBean, final OnSubscribeEdit onSubscribeEdit) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Edit differs from add only in this API method and in the listener type it reports to.
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_EDIT);
        putBeanToBody(postBean);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean result) {
                onSubscribeEdit.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onSubscribeEdit.noDataAvailable(e);
            }
        });
    }

    @Override
    public void viewSubscribe(long id, final OnSubscribeView onSubscribeView) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_VIEW_BY_ID);
        // Looks up a subscription by its own long id, not by user.
        httpCore.putBody("id", id);

        httpCore.doPost(new RequestCallback<SubscribeViewResultBean2>(new SingleResultParser<SubscribeViewResultBean2>() {
            @Override
            public SubscribeViewResultBean2 parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, SubscribeViewResultBean2.class);
            }
        }) {
            @Override
            public void onUISuccess(SubscribeViewResultBean2 result) {
                onSubscribeView.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onSubscribeView.noDataAvailable(e);
            }
        });
    }

    @Override
    public void getSubscribeProducts(long userId, int pageNo, int pageSize, int type, final OnGetSubscribeProductList onGetSubscribeProductList) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Paging goes in the body, with pageNo and pageSize passed through as given, plus the type
        // argument.
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_SELECT_LIST);
        httpCore.putBody("userId", userId);
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", pageSize);
        httpCore.putBody("type", type);

        httpCore.doPost(new RequestCallback<SubscribeProductListResultBean>(new SingleResultParser<SubscribeProductListResultBean>() {
            @Override
            public SubscribeProductListResultBean parseResult(String resultData) throws Exception {
                // The whole page comes back as one SubscribeProductListResultBean.
                return GsonUtils.fromJsonStringToJsonObject(resultData, SubscribeProductListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(SubscribeProductListResultBean result) {
                onGetSubscribeProductList.onDataLoad(result);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onGetSubscribeProductList.noDataAvailable(e);
            }
        });
    }

    /**
     * Puts each property of the post bean (as its getters give it) into the request body.
     */
    private void putBeanToBody(SubscribeDataPostBean postBean) {
        // fastjson's JSON.toJSON turns the bean into a JSONObject keyed by property name, reading
        // values through the getters. The cast relies on a bean converting to an object rather
        // than to an array or a scalar.
        JSONObject fields = (JSONObject) JSON.toJSON(postBean);
        // Entries go into the body in the map's iteration order, one putBody per property, with
        // values passed as fastjson produced them.
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            // A nested bean or list property arrives here as a fastjson JSONObject or JSONArray,
            // not as the original object.
            httpCore.putBody(field.getKey(), field.getValue());
        }
    }
}
