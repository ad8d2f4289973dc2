/*
 * Signs the current user out through a LoginUseCase run on mUseCaseHandler. The logout control is
 * disabled while the request runs. Success clears the stored and in-memory user state and notifies
 * the view; failure re-enables the control and notifies the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.UserProfileInfoContract;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.executor.SubThreadExecutorImp;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;

/**
 * Presenter for the user profile screen. The screen edits and uploads its fields itself; this
 * presenter signs the user out.
 */
public class UserProfileInfoPresenter extends BasePresenter<UserProfileInfoContract.View> implements UserProfileInfoContract.Presenter {

    /**
     * This instance carries the logout request. The stored sign-in data removed on success goes
     * through mLoginUseCase, not this field.
     */
    private LoginUseCase logoutUseCase;

    public UserProfileInfoPresenter(Context context, UserProfileInfoContract.View view) {
        super(context, view);
        logoutUseCase = new LoginUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Signs out on the server; on success the stored sign-in data of the current country and the
     * in-memory user are dropped.
     */
    public void logout() {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        // Option 2 signs the user out.
        requestValue.option = LoginUseCase.OPT_USER_LOGOUT;
        mUseCaseHandler.execute(logoutUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // The control is disabled before the request so a second tap cannot start another
                // logout. Only onError enables it again; success does not re-enable it.
                mView.disableLogout();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // The country is read on the UI thread before the hand-off, so the background task
                // removes the data of the country that was current at sign-out.
                final String countryName = SharedPreferencesUtils.getCountryName();
                SubThreadExecutorImp.getInstance().run(new Runnable() {
                    @Override
                    public void run() {
                        mLoginUseCase.removeLoginUserInfoByCountry(countryName);
                    }
                });
                // Both global beans are cleared at once, without waiting for the background
                // removal, so any code reading CommonConstants sees no user from here on.
                CommonConstants.setUserInfoBean(null);
                CommonConstants.setCompanyInfoBean(null);
                mView.onLogoutSuccess();
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.enableLogout();
                mView.onLogouFailed();
            }
        });
    }
}
