/*
 * Drives the login screen. The check methods each read one field from the view, show a toast and
 * return false when it is empty. The login and logout methods each build a
 * LoginUseCase.RequestValue with an option code and pass it to mUseCaseHandler with a callback
 * that shows the loading dialog in onPreExecute and dismisses it in onPostExecute. A login reply
 * with code 1 also stores the user info under the saved country name and calls getAdpInfo before
 * telling the view. login does not call the check methods itself, so callers that want validation
 * must run them first.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.contract.LoginContract;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.MD5Util;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.SnackUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private static final String TAG = LoginPresenter.class.getSimpleName();

    /**
     * The one use case instance shared by login and logout; it is created in the constructor, so
     * it is set once the presenter exists.
     */
    @NotNull
    private LoginUseCase mLoginUseCase2;

    public LoginPresenter(Context context, LoginContract.View view) {
        super(context, view);
        mLoginUseCase2 = new LoginUseCase();
    }

    @Override
    public boolean checkInuptPhoneNumber() {
        String inputPhoneNumber = mView.getInputPhoneNumber();
        if (TextUtils.isEmpty(inputPhoneNumber)) {
            ToastUtils.show("Please input mobile number.");
            return false;
        }
        return true;
    }

    @Override
    public boolean checkInuptUsernameOrEmail() {
        String inputEmail = mView.getInputUsernameOrEmail();
        if (TextUtils.isEmpty(inputEmail)) {
            ToastUtils.show("Please input username or email.");
            return false;
        }
        return true;
    }

    @Override
    public boolean checkInputPassword() {
        String inputPassword = mView.getInputPassword();
        if (TextUtils.isEmpty(inputPassword)) {
            ToastUtils.show("Please input password.");
            return false;
        }
        return true;
    }

    @Override
    public void start() {

    }

    /**
     * loginType picks which view field becomes loginName: 1 takes the phone number and 2 the
     * username or email. Any other value leaves loginName unset, and the request is still sent.
     */
    @Override
    public void login(int loginType) {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_LOGIN;
        // 1: mobile number, 2: username or email
        if (loginType == 1) {
            requestValue.loginName = mView.getInputPhoneNumber();
        } else if (loginType == 2) {
            requestValue.loginName = mView.getInputUsernameOrEmail();
        }
        // The typed password is passed through MD5Util.MD5 before it goes into the request.
        requestValue.password = MD5Util.MD5(mView.getInputPassword());
        requestValue.userBind = mView.getUserBind();
        LoggerUtils.d(TAG, "to autoLogin : " + requestValue.phonenumber);
        mUseCaseHandler.execute(mLoginUseCase2, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                // The code comes from the parsed server reply. 1 saves the user and reports
                // success, 0 and -1 report failure, and 2 goes to the third-party failure path.
                // Any other code triggers no view callback but still closes the keyboard.
                int code = response.parseSingleUserInfoBean.getCode();
                String message = response.parseSingleUserInfoBean.getMessage();
                switch (code) {
                    case 1:
                        String countryName = SharedPreferencesUtils.getCountryName();
                        // Stores the returned user info under the country name read from
                        // SharedPreferencesUtils; the returned id is only logged.
                        long insertId = mLoginUseCase.saveLoginUserInfoByCountry(response.parseSingleUserInfoBean, countryName);
                        //current user all country country info
                        getAdpInfo();
                        LoggerUtils.d(TAG, "insertId : " + insertId);

                        mView.loginSuccessed(response.parseSingleUserInfoBean);
                        break;
                    case 0:
                        mView.loginFailed(new Exception(message));
                        break;
                    case 2:
                        // TODO: 第三方登录，还没有处理
                        mView.loginFailedForThirdParty(new Exception(message));
                        break;
                    case -1:
                        // For -1 the server message is replaced by a fixed text rather than passed
                        // on.
                        mView.loginFailed(new Exception("User account is not existed."));
                        break;

                }

                // Runs after every code branch, including unmatched codes, so the soft keyboard is
                // hidden whatever the outcome.
                UIUtils.dimissInputKeyBord(mView.getContentView());
            }

            @Override
            public void onError(Exception error) {
                mView.loginFailed(error);

                UIUtils.dimissInputKeyBord(mView.getContentView());
            }
        });
    }

    /**
     * Sends only the logout option; the reply content is not read, and a snackbar reports success
     * or error.
     */
    @Override
    public void logout() {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_LOGOUT;
        mUseCaseHandler.execute(mLoginUseCase2, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                SnackUtils.showLongSnack(mView.getContentView(), "logout successed.");
            }

            @Override
            public void onError(Exception error) {
                SnackUtils.showLongSnack(mView.getContentView(), "logout error.");
            }
        });
    }
}
