/*
 * Checks whether an account exists and registers a new user, each as a POST to the B2C API through
 * one OkHttpCore held by the use case. Both request methods reset the shared client, set the base
 * URL and a method path, add body fields, and post with the caller's callback, so the steps run in
 * that order. executeUsecase picks a request by option, parses the reply JSON into a bean with
 * GsonUtils, and wraps the bean in a ResponseValue for onSuccess. On failure only the IOException
 * reaches onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BillEnterCheckBean;
import com.ralsavan.country.data.bean.model.BillRegisterBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class AddRalsavanEnterContactUseCase extends UseCase<AddRalsavanEnterContactUseCase.RequestValue, AddRalsavanEnterContactUseCase.ResponseValue> {
    private static final String TAG = "AddRalsavanEnterContactUseCase";

    /**
     * Held for the life of the use case and reused by both request methods, each of which
     * reconfigures it starting from a reset before posting.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    public static final int OPT_GET_CONTACT_ENTER_DETAIL_INFOS= 1;
    public static final int OPT_GET_SHOP_CART_INFOS= 2;




    public void getContactInfoBaseKeyword(String keyword, RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/user/checkAccount");
        // The keyword is sent unchanged under the body key account; executeUsecase supplies it
        // from RequestValue.account.
        httpCore.putBody("account", keyword);

        httpCore.doPost(requestCallback);
    }

    // The mobile number is also sent as the user name
    public void getContactInfoRegisterBaseKeyword(String mobile,String firstName,String lastName, RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/user/register");
        httpCore.putBody("userName", mobile);
        httpCore.putBody("mobile", mobile);
        httpCore.putBody("firstName", firstName);
        httpCore.putBody("lastName", lastName);
        // No password is put in the body; needPwd is sent as the boolean false.
        httpCore.putBody("needPwd", false);

        httpCore.doPost(requestCallback);
    }




    @Override
    protected void executeUsecase(RequestValue requestValues) {
        // Option 1 runs the account check and option 2 runs the register request; any other option
        // matches no case and reaches no callback.
        switch (requestValues.option){
            case OPT_GET_CONTACT_ENTER_DETAIL_INFOS :
                getContactInfoBaseKeyword(requestValues.account,new RequestCallback<BillEnterCheckBean>(new SingleResultParser<BillEnterCheckBean>() {
                    @Override
                    public BillEnterCheckBean parseResult(String json) throws Exception {

                        // Gson maps the whole reply JSON onto BillEnterCheckBean; if parsing
                        // throws, the exception leaves parseResult, which is declared to throw.
                        BillEnterCheckBean processResultBean = GsonUtils.fromJsonStringToJsonObject(json, BillEnterCheckBean.class);
                        return processResultBean;
                    }
                }) {
                    @Override
                    public void onUISuccess(BillEnterCheckBean billEnterCheckBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.billEnterCheckBean = billEnterCheckBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String code, IOException e) {
                        // Only e is forwarded; the code string given to onUIFailure is not passed
                        // on to the use-case callback.
                        getUseCaseCallback().onError(e);
                    }

                });
                break;
            case OPT_GET_SHOP_CART_INFOS:
                // Reads mobile, firstName and lastName from the request; account is not used on
                // this path.
                getContactInfoRegisterBaseKeyword(requestValues.mobile,requestValues.firstName,requestValues.lastName,new RequestCallback<BillRegisterBean>(new SingleResultParser<BillRegisterBean>() {
                    @Override
                    public BillRegisterBean parseResult(String json) throws Exception {

                        BillRegisterBean processResultBean = GsonUtils.fromJsonStringToJsonObject(json, BillRegisterBean.class);
                        return processResultBean;
                    }
                }) {
                    @Override
                    public void onUISuccess(BillRegisterBean billRegisterBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.billRegisterBean = billRegisterBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String code, IOException e) {
                        getUseCaseCallback().onError(e);
                    }

                });
                break;
        }
    }

    public static class RequestValue extends UseCase.RequestValue{
        public String account;
        public String mobile;
        public String lastName;
        public String firstName;

    }

    public static class ResponseValue extends UseCase.ResponseValue{
        /**
         * Each response fills one field: billEnterCheckBean after option 1 and billRegisterBean
         * after option 2, while the other stays null.
         */
        public BillEnterCheckBean billEnterCheckBean;
        public BillRegisterBean billRegisterBean;

    }
}
