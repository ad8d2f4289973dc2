/*
 * Runs the phone-number registration flow against the B2C API through one OkHttpCore obtained in
 * the constructor: looking up a user by mobile, sending a templated SMS code, validating that
 * code, and creating the account. Each method resets the shared client, sets URL, path and body,
 * then posts with a RequestCallback. Its SingleResultParser converts the response with Gson, and
 * its UI callbacks forward the bean or the IOException to the caller's listener. The second
 * registration method also treats result code 1 as a completed login: it stores the user and
 * company in CommonConstants and broadcasts a login message before the listener is told.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.datasource.IRegisterDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.MD5Util;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.blankj.utilcode.util.DeviceUtils;

import java.io.IOException;

public class RegisterRemoteDataSourceImpl implements IRegisterDataSource {

    /**
     * Log tag for the debug logging in the SMS-sending method.
     */
    private static final String TAG = RegisterRemoteDataSourceImpl.class.getSimpleName();
    /**
     * Shared by every method; each request reconfigures it starting with reset(), so a method
     * finishes its own configuration before calling doPost.
     */
    private OkHttpCore httpCore;

    public RegisterRemoteDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void registerQureyAccount(String phoneNumber, final OnRegisterQueryAccount onRegisterQueryAccount) {

        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Looks up a user by mobile number; the listener's onDataLoad receives the parsed
        // UserQueryBeen and decides from it, since this class does not inspect the result.
        httpCore.setMethod("/user/selectUserByMobile");
        httpCore.putBody("mobile", phoneNumber);

        httpCore.doPost(new RequestCallback<UserQueryBeen>(new SingleResultParser<UserQueryBeen>() {
            @Override
            public UserQueryBeen parseResult(String resultData) throws Exception {
                UserQueryBeen userQueryBeen = GsonUtils.fromJsonStringToJsonObject(resultData, UserQueryBeen.class);
                return userQueryBeen;
            }
        }) {
            @Override
            public void onUISuccess(UserQueryBeen userQueryBeen) {
                onRegisterQueryAccount.onDataLoad(userQueryBeen);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onRegisterQueryAccount.noDataAvailable(e);
            }
        });
    }


    @Override
    public void registerUserAccount(String phoneNumber, final OnRegisterUserAccount onRegisterUserAccount) {

        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // Posts to the SMS template endpoint with the mobile and the fixed templateCode
        // "checkCode"; no name or password is sent by this call.
        httpCore.setMethod("/sms/sendByTemplate");
        httpCore.putBody("mobile", phoneNumber);
        httpCore.putBody("templateCode", "checkCode");

        httpCore.doPost(new RequestCallback<SendSmsResultBeen>(new SingleResultParser<SendSmsResultBeen>() {
            @Override
            public SendSmsResultBeen parseResult(String resultData) throws Exception {

                // Both the raw response and the parsed bean are logged at debug level, so the
                // server reply can be compared with what Gson produced.
                LoggerUtils.d(TAG, "parseResult : " + resultData);
                SendSmsResultBeen sendSmsResultBeen = GsonUtils.fromJsonStringToJsonObject(resultData, SendSmsResultBeen.class);
                LoggerUtils.d(TAG, "parseResult sendSmsResultBeen: " + sendSmsResultBeen);
                return sendSmsResultBeen;
            }
        }) {
            @Override
            public void onUISuccess(SendSmsResultBeen sendSmsResultBeen) {
                LoggerUtils.d(TAG, "onUISuccess sendSmsResultBeen : " + sendSmsResultBeen);

                onRegisterUserAccount.onDataLoad(sendSmsResultBeen);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                LoggerUtils.d(TAG, "IOException : " + e);
                onRegisterUserAccount.noDataAvailable(e);
            }
        });

    }


    @Override
    public void registerValidation(String captchaValue, String captchaKey, final OnRegisterValidation onRegisterValidation) {

        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // captchaValue and captchaKey are sent as given, with no trimming or checks here, and the
        // reply is parsed as a plain BaseResultBean.
        httpCore.setMethod("/smsCaptcha/validateSmsCaptcha");
        httpCore.putBody("captchaValue", captchaValue);
        httpCore.putBody("captchaKey", captchaKey);

        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                BaseResultBean baseResultBean = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                return baseResultBean;
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onRegisterValidation.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onRegisterValidation.noDataAvailable(e);
            }
        });
    }


    @Override
    public void registerUserDetails(String countryCode, String memberId, String userName, String phoneNumber, String password, final OnRegisterUserDetails onRegisterUserDetails) {

        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/user/register");
        httpCore.putBody("mobile", phoneNumber);
        httpCore.putBody("userName", userName);
        // The password is hashed with MD5Util.MD5 before it is put, so the body carries the digest
        // rather than the typed text.
        httpCore.putBody("password", MD5Util.MD5(password));

        String mobileBrand = DeviceUtils.getManufacturer();
        String mobileModel = DeviceUtils.getModel();
        String imeiCode = DeviceUtils.getUniqueDeviceId();

        // deviceName joins manufacturer and model with a hyphen, for example manufacturer X and
        // model Y give "X-Y", and deviceSn is the id from DeviceUtils.getUniqueDeviceId().
        httpCore.putBody("deviceType", 1);
        httpCore.putBody("deviceName", mobileBrand + "-" + mobileModel);
        httpCore.putBody("deviceSn", imeiCode);

        // recommenderId is added only when memberId is non-empty; TextUtils.isEmpty treats both
        // null and "" as empty, so either one leaves the key out of the body.
        if (!TextUtils.isEmpty(memberId)) {
            httpCore.putBody("recommenderId", memberId);
        }

        httpCore.doPost(new RequestCallback<ParseSingleUserInfoBean>(new SingleResultParser<ParseSingleUserInfoBean>() {
            @Override
            public ParseSingleUserInfoBean parseResult(String resultData) throws Exception {
                ParseSingleUserInfoBean parseSingleUserInfoBean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseSingleUserInfoBean.class);
                return parseSingleUserInfoBean;
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                onRegisterUserDetails.onDataLoad(parseSingleUserInfoBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onRegisterUserDetails.noDataAvailable(e);
            }
        });
    }

    @Override
    public void registerUserDetails2(String countryCode, String memberId, String userName, String firstName, String lastName, String phoneNumber, String password
            , String activityCode, String regOrigin, String recommendCode, UserBindBean userBindBean, final OnRegisterUserDetails onRegisterUserDetails) {

        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/user/register");
        httpCore.putBody("mobile", phoneNumber);
        httpCore.putBody("userName", userName);
        httpCore.putBody("firstName", firstName);
        httpCore.putBody("lastName", lastName);
        httpCore.putBody("password", MD5Util.MD5(password));
        httpCore.putBody("userBind", userBindBean);

        String mobileBrand = DeviceUtils.getManufacturer();
        String mobileModel = DeviceUtils.getModel();
        String imeiCode = DeviceUtils.getUniqueDeviceId();

        httpCore.putBody("deviceType", 1);
        httpCore.putBody("deviceName", mobileBrand + "-" + mobileModel);
        httpCore.putBody("deviceSn", imeiCode);

        if (!TextUtils.isEmpty(memberId)) {
            httpCore.putBody("recommenderId", memberId);
        }

        // Each optional code follows the same rule as recommenderId: for example, activityCode ""
        // with regOrigin "app" sends only regOrigin.
        if (!TextUtils.isEmpty(activityCode)) {
            httpCore.putBody("activityCode", activityCode);
        }

        if (!TextUtils.isEmpty(regOrigin)) {
            httpCore.putBody("regOrigin", regOrigin);
        }

        if (!TextUtils.isEmpty(recommendCode)) {
            httpCore.putBody("recommendCode", recommendCode);
        }

        httpCore.doPost(new RequestCallback<ParseSingleUserInfoBean>(new SingleResultParser<ParseSingleUserInfoBean>() {
            @Override
            public ParseSingleUserInfoBean parseResult(String resultData) throws Exception {
                ParseSingleUserInfoBean parseSingleUserInfoBean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseSingleUserInfoBean.class);
                return parseSingleUserInfoBean;
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                // Code 1 counts as a successful registration: it stores the user and company and
                // posts the login message, while any other code goes straight to the listener with
                // the same bean.
                if (parseSingleUserInfoBean.getCode() == 1) {
                    //完成注册，可认定为完成登录
                    CommonConstants.setUserInfoBean(parseSingleUserInfoBean.getData());
                    CommonConstants.setCompanyInfoBean(parseSingleUserInfoBean.getCompany());

                    // The same MessageLogin instance goes out through both
                    // MessageLogin.sendMessage and the default EventBus, so subscribers on either
                    // channel see the login.
                    MessageLogin newLogin = MessageLogin.newMessageLoginSuccess();
                    MessageLogin.sendMessage(newLogin);
                    //EventBus
                    EventBusUtils.getDefaultBus().post(newLogin);
                }
                // The listener is called last, after CommonConstants has been updated on success,
                // so onDataLoad can already read the stored user.
                onRegisterUserDetails.onDataLoad(parseSingleUserInfoBean);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                onRegisterUserDetails.noDataAvailable(e);
            }
        });
    }


}
