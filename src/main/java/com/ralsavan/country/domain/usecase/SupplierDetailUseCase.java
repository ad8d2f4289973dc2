/*
 * Sends supplier requests over HTTP: loading a supplier's details, adding a favorite and
 * batch-deleting favorites, each as a POST to the same base URL with a different method path.
 * executeUsecase picks the request by option and pairs it with a RequestCallback whose parser
 * turns the response text into a bean with GsonUtils. The result or IOException then goes on to
 * the use case callback. The three request methods share one OkHttpCore, resetting and
 * reconfiguring it before every post.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.SupplierDetailBeen;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class SupplierDetailUseCase extends UseCase<SupplierDetailUseCase.RequestValue, SupplierDetailUseCase.ResponseValue> {

    /**
     * One core per use case instance, obtained in the constructor and reset by each request method
     * before use.
     */
    private OkHttpCore httpCore;  // 网络请求类

    /**
     * Codes compared with requestValue.option; a value that matches no case in executeUsecase does
     * nothing and sends no callback.
     */
    public static final int OPT_GET_PRODUCT_DETAIL_INFOS = 1;
    public static final int OPT_GET_SHOP_CART_INFOS = 2;
    public static final int OPT_GET_COMMIT_SUPPLIER_SHOP_CART_INFOS = 3;
    public static final int OPT_GET_DELETE_SUPPLIER_SHOP_CART_INFOS = 4;

    public SupplierDetailUseCase() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        int option = requestValue.option;

        switch (option) {
            case OPT_GET_PRODUCT_DETAIL_INFOS:

                // Sends only supplierId; the parsed SupplierDetailBeen is the one value
                // ResponseValue declares itself.
                getSupplierDetailInfo(requestValue.supplierId, new RequestCallback<SupplierDetailBeen>(new SingleResultParser<SupplierDetailBeen>() {

                    @Override
                    public SupplierDetailBeen parseResult(String result) throws Exception {
                        try {
                            return GsonUtils.fromJsonStringToJsonObject(result, SupplierDetailBeen.class);
                        } catch (Exception e) {
                            // Rethrows the parse error unchanged, so it leaves parseResult instead
                            // of yielding a bean.
                            throw e;
                        }
                    }
                }) {
                    @Override
                    public void onUISuccess(SupplierDetailBeen supplierDetailBeen) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.supplierDetailBeen = supplierDetailBeen;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMsg, IOException e) {
                        // Only the IOException is forwarded to onError; errorMsg is not passed on.
                        getUseCaseCallback().onError(e);
                    }
                });
                break;

            case OPT_GET_COMMIT_SUPPLIER_SHOP_CART_INFOS:

                // Posts userId, userName, contentId and type as the strings the caller set; the
                // reply is parsed as the framework BaseResultBean, not the data model class of the
                // same name.
                commitSupplierCollectionInfo(requestValue.userId, requestValue.userName, requestValue.contentId, requestValue.type, new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {

                    @Override
                    public BaseResultBean parseResult(String result) throws Exception {
                        try {
                            return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        ResponseValue responseValue = new ResponseValue();
                        // The base result is stored through the setter inherited from
                        // UseCase.ResponseValue, leaving supplierDetailBeen null.
                        responseValue.setBaseResultBean(baseResultBean);
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMsg, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;

            case OPT_GET_DELETE_SUPPLIER_SHOP_CART_INFOS:

                // userName is not sent here; the request's single contentId is passed as the
                // contentIds argument.
                deleteProductFavoriteInfo(requestValue.userId, requestValue.contentId, requestValue.type, new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {

                    @Override
                    public BaseResultBean parseResult(String result) throws Exception {
                        try {
                            return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.setBaseResultBean(baseResultBean);
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMsg, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
        }
    }

    public void getSupplierDetailInfo(String supplierId, RequestCallback<?> callback) {
        // Reset comes before the setters so this request starts on a freshly reset shared core;
        // doPost comes last since it sends what was configured.
        httpCore.reset();  // 真正请求前的重置操作
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/index");
        httpCore.putBody("supplierId", supplierId);
        httpCore.doPost(callback);  // post请求
    }

    //通过供应商的id-》supplier_id加入收藏
    public void commitSupplierCollectionInfo(String userId, String userName, String contentId, String type, RequestCallback<?> callback) {
        httpCore.reset();  // 真正请求前的重置操作
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/favorite/add");
        httpCore.putBody("userId", userId);
        httpCore.putBody("userName", userName);
        httpCore.putBody("contentId", contentId);
        httpCore.putBody("type", type);
        httpCore.doPost(callback);  // post请求
    }

    //删除该供应商下的收藏
    public void deleteProductFavoriteInfo(String userId, String contentIds, String type, RequestCallback<?> callback) {
        httpCore.reset();  // 真正请求前的重置操作
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/favorite/batchDelete");
        httpCore.putBody("userId", userId);
        // The caller's contentId string is posted unchanged under the plural key contentIds.
        httpCore.putBody("contentIds", contentIds);
        httpCore.putBody("type", type);
        httpCore.doPost(callback);  // post请求
    }

    public static class RequestValue extends UseCase.RequestValue {

        /**
         * Hides the option inherited from UseCase.RequestValue; executeUsecase reads this one
         * because its parameter is declared with this type.
         */
        public int option;  // 具体操作
        public String supplierId;
        public String userId;
        public String userName;
        public String contentId;
        public String type;
    }

    public static class ResponseValue extends UseCase.ResponseValue {
        public SupplierDetailBeen supplierDetailBeen;
    }

}
