/*
 * Builds and sends HTTP requests for an online shop's data through a single OkHttpCore. Each
 * request method calls reset, then sets the base URL, an endpoint path and body fields, and then
 * posts with the callback it was given. executeUsecase always runs the info fetch for
 * RequestValue.userId, parses the reply into a fastjson JSONObject and reports it through the
 * use-case callback. postHeader and postData are called directly and report only to the callback
 * passed in.
 */
package com.ralsavan.country.domain.usecase;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.EshopBean;
import com.ralsavan.country.data.bean.model.HeaderBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class OnlineShopInfoUsecase extends UseCase<OnlineShopInfoUsecase.RequestValue, OnlineShopInfoUsecase.ResponseValue> {

    /**
     * Obtained in the constructor and reused by all three request methods; each begins with reset
     * before configuring it.
     */
    private OkHttpCore httpCore;

    /**
     * 小店信息的地址
     *
     * @param userId
     * @param tCallback
     */
    public void getOnlineShopInfo(long userId, RequestCallback<?> tCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/toUpdate");
        httpCore.putBody("userId", userId);
        httpCore.doPost(tCallback);
    }

    /**
     * 小店头部数据的上传
     * @param supplierId
     * @param tCallback
     */
    public void postHeader(long id, long supplierId, Map<String, List<String>> filePaths, RequestCallback<?> tCallback){
        // Sends id and supplierId as body fields and uploads the filePaths map, whose keys group
        // lists of paths, in one post.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/upload");
        httpCore.putBody("id",id);
        httpCore.putBody("supplierId",supplierId);
        httpCore.doPostWithFilesForMultiGroup(tCallback,filePaths);
    }

    /**
     * 小店其他数据的上传
     * @param tCallback
     */
    public void postData(String json, EshopBean eshopBean, RequestCallback<?> tCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/update");
        // Here the json string is used as the body key and eshopBean as its value, unlike the
        // fixed key names in the other two methods.
        httpCore.putBody(json,eshopBean);
        httpCore.doPost(tCallback);
    }


    public OnlineShopInfoUsecase() {
        if (null == httpCore) {
            httpCore = OkHttpCore.obtainHttpCore();
        }
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // Only userId is read; option, id and supplierId in the request are ignored here.
        getOnlineShopInfo(requestValue.userId, new RequestCallback<JSONObject>(new SingleResultParser<JSONObject>() {

            @Override
            public JSONObject parseResult(String resultData) throws Exception {
                return FastJsonUtils.getSingleBean(resultData, JSONObject.class);
            }
        }) {
            @Override
            public void onUISuccess(JSONObject data) {
                // The base handler runs first, then the JSONObject is placed in
                // ResponseValue.datas; headerBean is never filled in this class.
                super.onUISuccess(data);
                ResponseValue responseValue = new ResponseValue();
                responseValue.datas = data;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String reasonMessage, IOException e) {
                // reasonMessage reaches only the base handler; the use-case callback receives just
                // the IOException.
                super.onUIFailure(reasonMessage, e);
                getUseCaseCallback().onError(e);
            }
        });

    }

    public static class RequestValue extends UseCase.RequestValue {
        public int option;
        public long userId;
        public long id;
        public long supplierId;
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        public HeaderBean headerBean;
        public JSONObject datas;
    }
}
