/*
 * Handles two actions of the settings screen, each a single use case call with the loading dialog
 * around it. logout asks the server to sign out. Only on success does it remove the stored sign-in
 * data for the current country on a background thread and clear the user and company held in
 * CommonConstants. assetPasswordView reads the user's transaction password record and starts one
 * of two activities, depending on whether a record and a user came back.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SettingContract;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.executor.SubThreadExecutorImp;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.AssetActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;

/**
 * Presenter for the settings screen: it signs the user out and opens the security centre (the
 * asset screen when a transaction password exists, otherwise the wallet activation).
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Used only to sign out; the stored sign-in data is removed through mLoginUseCase instead.
     */
    private LoginUseCase logoutUseCase;
    private AssetUseCase assetUseCase;

    public SettingPresenter(Context context, SettingContract.View view) {
        super(context, view);
        logoutUseCase = new LoginUseCase();
        assetUseCase = new AssetUseCase();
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
                // The logout control stays disabled while the request runs and is enabled again
                // only on error, since after success the user is signed out.
                mView.disableLogout();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // The country name is read now, on the calling thread, and captured for the
                // background removal.
                final String countryName = SharedPreferencesUtils.getCountryName();
                // Removing the stored data runs on another thread. The in-memory user is cleared
                // and the view is told right away, without waiting for the removal.
                SubThreadExecutorImp.getInstance().run(new Runnable() {
                    @Override
                    public void run() {
                        mLoginUseCase.removeLoginUserInfoByCountry(countryName);
                    }
                });
                // Both beans are set to null, so no signed-in user or company is held after this.
                CommonConstants.setUserInfoBean(null);
                CommonConstants.setCompanyInfoBean(null);
                mView.onLogoutSuccess();
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.enableLogout();
                // On failure nothing stored is touched, and the user can try again.
                mView.onLogouFailed();
            }
        });
    }

    /**
     * Opens the security centre: the asset screen when the user has a transaction password, else
     * the wallet activation to set one.
     */
    public void assetPasswordView() {
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        // getUserInfo must return a user here, since its id is read without a check.
        requestValue.userId = getUserInfo().getId();
        requestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;
        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                AssetPasswordViewResultBean assetPasswordViewResultBean = response.assetPasswordViewResultBean;
                if (assetPasswordViewResultBean != null && assetPasswordViewResultBean.getCode() == 1) {
                    // Both the record and the user must be present to open the asset screen. If
                    // either is missing, the user is sent to set a transaction password.
                    if (assetPasswordViewResultBean.getAssetPassword() != null && assetPasswordViewResultBean.getUser() != null) {
                        Intent intent = AssetActivity.newStartIntent(mContext);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.show("Please set transaction password first.");
                        Intent intent = WalletMainActivity.newStartIntentActivate(mContext);
                        mContext.startActivity(intent);
                    }
                } else {
                    // A reply without code 1 opens nothing and only shows a message.
                    ToastUtils.show("Server error.");
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // The exception's own message is shown to the user.
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
