/*
 * Handles the first step of password retrieval. Once checkMobileInput confirms that the view has a
 * mobile number, retrieveQuery asks whether that number belongs to a user, and
 * requestVerificationSMS asks for a code to be sent to it. Each request goes through
 * mUseCaseHandler with its own LoginUseCase, and the callbacks show the loading dialog and disable
 * the view's next control until the request ends. Replies are kept in userQueryBeenCache and
 * sendSmsResultBeen, which getters expose so later steps can read them after the callbacks have
 * run.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.contract.LoginUserRetrieveContract;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class LoginUserRetrievePresenter extends BasePresenter<LoginUserRetrieveContract.View> implements LoginUserRetrieveContract.Presenter {

    @NotNull
    private LoginUseCase mRetrieveQueryUseCase;
    @NotNull
    private LoginUseCase mSendSmsUseCase;
    /**
     * Holds the last user query reply, including a reply with code 0; it stays null until
     * retrieveQuery gets a reply.
     */
    private UserQueryBeen userQueryBeenCache;
    /**
     * Holds the last SMS reply; it is null until requestVerificationSMS gets a reply and is
     * overwritten by each later one.
     */
    private SendSmsResultBeen sendSmsResultBeen;

    public SendSmsResultBeen getSendSmsResultBeen() {
        return sendSmsResultBeen;
    }

    public UserQueryBeen getUserQueryBeenCache() {
        return userQueryBeenCache;
    }

    public LoginUserRetrievePresenter(Context context, LoginUserRetrieveContract.View view) {
        super(context, view);
        mRetrieveQueryUseCase = new LoginUseCase();
        mSendSmsUseCase = new LoginUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public boolean checkMobileInput() {
        String mobileNumber = mView.getMobileNumber();
        if (TextUtils.isEmpty(mobileNumber)) {
            ToastUtils.show("Please input mobile number.");
            return false;
        }
        return true;
    }

    @Override
    public void retrieveQuery() {
        // Returns early without a request when the number is empty; the toast comes from
        // checkMobileInput.
        if (!checkMobileInput()) return;
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_FORGET_PASSWORD_RETRIEVE_QUERY;
        requestValue.phonenumber = mView.getMobileNumber();
        mUseCaseHandler.execute(mRetrieveQueryUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableNext();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableNext();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                // The cache is set before the code is checked, so it holds the reply even when the
                // user is reported as missing.
                userQueryBeenCache = response.userQueryBeen;
                int code = userQueryBeenCache.getCode();
                switch (code) {
                    case 1:
                        mView.onRetrieveUserQuerySuccessed(userQueryBeenCache);
                        break;
                    case 0:
                        mView.onRetrieveUserQueryFailed(new Exception("User is not existed."));
                        break;
                    // Codes other than 1 and 0 produce no view callback. The screen only has its
                    // dialog dismissed and its next control re-enabled.
                    default:

                        break;
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onRetrieveUserQueryFailed(error);
            }
        });
    }

    @Override
    public void requestVerificationSMS() {
        if (!checkMobileInput()) return;
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_FORGET_PASSWORD_RETRIEVE_REQUEST_SMS;
        requestValue.phonenumber = mView.getMobileNumber();
        mUseCaseHandler.execute(mSendSmsUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableNext();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableNext();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                sendSmsResultBeen = response.sendSmsResultBeen;
                // A non-empty captcha key is the only success test here. The reply code is not
                // read, and an empty key is treated as failure.
                if (!TextUtils.isEmpty(sendSmsResultBeen.getCaptchaKey())) {
                    mView.onRetrieveUserRequestSMSSuccessed(sendSmsResultBeen);
                } else {
                    mView.onRetrieveUserRequestSMSFailed(new Exception("Retrieve failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                // The underlying error is replaced by a fixed message, so the view receives the
                // same text whatever the cause.
                mView.onRetrieveUserRequestSMSFailed(new Exception("Retrieve failed."));
            }
        });
    }
}
