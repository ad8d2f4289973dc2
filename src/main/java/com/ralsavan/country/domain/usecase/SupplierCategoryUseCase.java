/*
 * Fetches a supplier's shop category list with a single POST and returns the parsed
 * SupplierCategoryListBean through the use case callback. executeUsecase builds a RequestCallback
 * whose parser turns the response text into the bean and whose UI handlers wrap the outcome.
 * commitSupplierData then configures the shared HTTP core and sends the request.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.SupplierCategoryListBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class SupplierCategoryUseCase extends UseCase<SupplierCategoryUseCase.RequestValue, SupplierCategoryUseCase.ResponseValue> {

    /**
     * Obtained once in the constructor and reconfigured by every request, which is why each
     * request starts with reset.
     */
    private OkHttpCore httpCore;  // 网络请求类

    public static final int OPT_GET_SUPPLIER_DETAIL_INFOS = 1;

    public SupplierCategoryUseCase() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        int option = requestValue.option;

        switch (option) {
            case OPT_GET_SUPPLIER_DETAIL_INFOS:

                // Only OPT_GET_SUPPLIER_DETAIL_INFOS is handled; any other option returns without
                // calling back.
                commitSupplierData(requestValue.supplierId, new RequestCallback<SupplierCategoryListBean>(new SingleResultParser<SupplierCategoryListBean>() {

                    @Override
                    public SupplierCategoryListBean parseResult(String result) throws Exception {
                        try {
                            return FastJsonUtils.getSingleBean(result, SupplierCategoryListBean.class);
                        } catch (Exception e) {
                            // A parse failure is rethrown unchanged, so it leaves parseResult
                            // instead of producing a bean.
                            throw e;
                        }
                    }
                }) {
                    @Override
                    public void onUISuccess(SupplierCategoryListBean supplierCategoryListBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.supplierCategoryListBean = supplierCategoryListBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMsg, IOException e) {
                        // Only the IOException reaches onError; the errorMsg text is not passed
                        // on.
                        getUseCaseCallback().onError(e);
                    }
                });

                break;
        }
    }

    public void commitSupplierData(String supplierId, RequestCallback<?> callback) {
        // Reset is called before any setting so this request is built on a freshly reset core
        // rather than on the previous request's settings; doPost comes last because it sends
        // whatever has been configured.
        httpCore.reset();  // 真正请求前的重置操作
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/eshop/getEshopCategoryList");
        httpCore.putBody("supplierId", supplierId);
        httpCore.doPost(callback);  // post请求
    }

    public static class RequestValue extends UseCase.RequestValue {

        /**
         * Hides the option inherited from UseCase.RequestValue; executeUsecase reads this field
         * because its parameter has this type, so set option through a reference of this type.
         */
        public int option;  // 具体操作
        public String supplierId;
        public String target;
        public String keywords;

    }

    public static class ResponseValue extends UseCase.ResponseValue {
        public SupplierCategoryListBean supplierCategoryListBean;
    }

}
