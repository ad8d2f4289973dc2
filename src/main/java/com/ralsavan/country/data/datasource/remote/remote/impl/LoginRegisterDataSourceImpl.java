/*
 * Sends account requests to the B2C API: login, user lookup by mobile number, SMS code sending and
 * checking, password change, company ADP queries and registration. Most methods reuse the single
 * OkHttpCore in httpCore. Each one resets it, sets the base URL and a path, fills body fields and
 * posts, so one request must be fully built before another method on the same object starts
 * building the next. Typed replies are parsed from the JSON string with Gson inside a
 * SingleResultParser and passed to the caller's listener from onUISuccess or onUIFailure.
 * Registration instead goes through RetrofitCore and LoginRegisterService and returns an
 * Observable.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.UserQueryInfoResultEntity;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.service.LoginRegisterService;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.UrlUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.Observable;

import java.io.IOException;

public class LoginRegisterDataSourceImpl implements ILoginRegisterDataSource {
    private static final String TAG = "com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl";
    /**
     * Request builder shared by every OkHttp-based method here; its URL, path and body are
     * overwritten on each call after reset.
     */
    private OkHttpCore httpCore;
    /**
     * Separate builder used only by registerForCreateOrder to collect body fields for the Retrofit
     * call.
     */
    RetrofitCore retrofitCore;
    LoginRegisterService service;

    public LoginRegisterDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        // Retrofit requires a base URL ending in a slash, hence endWithSlash; each request path is
        // set separately on retrofitCore.
        service = RetrofitCore.createService(LoginRegisterService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public void login(String username, String password, OnUserLogin onUserLogin) {
        // Delegates to the full overload with null as userBindBean.
        login(username, password, null, onUserLogin);
    }

    @Override
    public void login(String username, String password, UserBindBean userBindBean, final OnUserLogin onUserLogin) {
        // Reset comes first because httpCore is reused by every request method of this object; the
        // URL, path and body below describe only this login.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/user/login");
        httpCore.putBody("userName", username);
        httpCore.putBody("password", password);
        httpCore.putBody("userBind", userBindBean);

        // The device name joins manufacturer and model with a hyphen, so manufacturer "Acme" and
        // model "X1" give "Acme-X1"; it is sent with the device id.
        String deviceName = DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
        String deviceSn = DeviceUtils.getUniqueDeviceId();
        httpCore.putBody("deviceType", 1);
        httpCore.putBody("deviceName", deviceName);
        httpCore.putBody("deviceSn", deviceSn);

        httpCore.getConvert();

        httpCore.doPost(new RequestCallback<ParseSingleUserInfoBean>(new SingleResultParser<ParseSingleUserInfoBean>() {
            @Override
            public ParseSingleUserInfoBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, ParseSingleUserInfoBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleUserInfoBean data) {
                // The user and company parts of the reply are stored in shared static state before
                // the login message goes out, so any receiver of that message can read them.
                CommonConstants.setUserInfoBean(data.getData());
                CommonConstants.setCompanyInfoBean(data.getCompany());

                MessageLogin messageLogin = MessageLogin.newMessageLoginSuccess();
                MessageLogin.sendMessage(messageLogin);
                // The same message object is sent through MessageLogin.sendMessage and also posted
                // on the default EventBus.
                EventBusUtils.getDefaultBus().post(messageLogin);

                // The caller's listener runs last, after global state is set and the messages are
                // sent.
                onUserLogin.onDataLoaded(data);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                // Only the IOException reaches the listener; the msg text is not passed on.
                onUserLogin.onNoDataAvailable(e);
            }
        });

    }

    @Override
    public void logout(OnUserLogout onUserLogout) {

    }

    /**
     * Takes the caller's RequestCallback as is, so parsing and the result type are up to the
     * caller.
     */
    @Override
    public void getAdpInfo(String userId, RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/company/isADP");
        httpCore.putBody("userId", userId);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void getAdpAddCategorys(String userId, String categoryId, String categoryIds, RequestCallback<?> requestCallback){
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/company/addCategory");
        httpCore.putBody("userId", userId);
        httpCore.putBody("categoryId", categoryId);
        // Both the single categoryId and the categoryIds string are sent exactly as given.
        httpCore.putBody("categoryIds", categoryIds);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void retrieveQuery(String query, final OnUserRetrieveQuery onUserRetrieveQuery) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/user/selectUserByMobile");
        // The query string is sent as the mobile field, so the lookup is by mobile number.
        httpCore.putBody("mobile", query);
        httpCore.doPost(new RequestCallback<UserQueryBeen>(new SingleResultParser<UserQueryBeen>() {
            @Override
            public UserQueryBeen parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, UserQueryBeen.class);
            }
        }) {
            @Override
            public void onUISuccess(UserQueryBeen userQueryBeen) {
                onUserRetrieveQuery.onRetrieveQuerySuccess(userQueryBeen);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onUserRetrieveQuery.onRetrieveQueryError(e);
            }
        });
    }

    @Override
    public void retrieveRequestSMS(String mobile, final OnUserRetrieveRequestSMS onUserRetrieveRequestSMS) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/sms/sendByTemplate");
        httpCore.putBody("mobile", mobile);
        // Template code and language are fixed; only the mobile number varies between calls.
        httpCore.putBody("templateCode", "checkCode");
        httpCore.putBody("languageCode", "en");
        httpCore.doPost(new RequestCallback<SendSmsResultBeen>(new SingleResultParser<SendSmsResultBeen>() {
            @Override
            public SendSmsResultBeen parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, SendSmsResultBeen.class);
            }
        }) {
            @Override
            public void onUISuccess(SendSmsResultBeen sendSmsResultBeen) {
                // Success and failure both call the overloaded onRetrieveRequestSMS; the listener
                // tells them apart by argument type, a result bean here and an IOException below.
                onUserRetrieveRequestSMS.onRetrieveRequestSMS(sendSmsResultBeen);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onUserRetrieveRequestSMS.onRetrieveRequestSMS(e);
            }
        });
    }

    @Override
    public void verificateSMSCode(String smsCode, String key, final OnUserRetrieveVerificateSMSCode onUserRetrieveVerificateSMSCode) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/smsCaptcha/validateSmsCaptcha");
        httpCore.putBody("captchaValue", smsCode);
        // The entered code goes as captchaValue and key as captchaKey; both are needed for
        // validateSmsCaptcha.
        httpCore.putBody("captchaKey", key);
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onUserRetrieveVerificateSMSCode.onVerificateSMSCodeSuccessed(baseResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onUserRetrieveVerificateSMSCode.onVerificateSMSCodeFailed(e);
            }
        });
    }

    @Override
    public void getAdpCategorySizeEntity(String userId, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/company/getCategorySize");
        httpCore.putBody("userId", userId);
        httpCore.doPost(requestCallback);
    }

    @Override
    public void modifyPassword(String userId, String password, final OnUserRetrieveModifyPassword onUserRetrieveModifyPassword) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // The password change uses the general user edit path and sends only the user id and the
        // new password.
        httpCore.setMethod("/user/edit");
        httpCore.putBody("id", userId);
        httpCore.putBody("password", password);
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String result) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(result, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onUserRetrieveModifyPassword.onVerificateModifyPasswordSuccessed(baseResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onUserRetrieveModifyPassword.onVerificateModifyPasswordFailed(e);
            }
        });
    }

    @Override
    public Observable<UserQueryInfoResultEntity> registerForCreateOrder(RegisterPostBean postBean) {
        // Same reset-then-build order as the OkHttp methods, because retrofitCore is also a shared
        // field.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/register"));
        // The mobile number is sent as both userName and mobile, so it also serves as the login
        // name.
        retrofitCore.putBody("userName", postBean.getMobile());
        retrofitCore.putBody("mobile", postBean.getMobile());
        retrofitCore.putBody("needPwd", postBean.getNeedPwd());
        retrofitCore.putBody("firstName", postBean.getFirstName());
        retrofitCore.putBody("lastName", postBean.getLastName());

        String deviceName = DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
        String deviceSn = DeviceUtils.getUniqueDeviceId();
        retrofitCore.putBody("deviceType", 1);
        retrofitCore.putBody("deviceName", deviceName);
        retrofitCore.putBody("deviceSn", deviceSn);

        // The body is taken from retrofitCore's fields at this point; HttpErrorHandleTransformer
        // is applied to the returned stream.
        return service.register(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
