/*
 * Handles the last retrieval step, where the user sets a new password. modifyPassword first runs
 * checkPasswordInputValid, which requires both fields to be non-empty and equal. It then sends the
 * MD5Util.MD5 result of the new password together with the view's user id. Only a reply with code
 * 1 and the exact message "Success." counts as success; in that case updateLoginData writes the
 * new password into the locally stored login data before the view is told.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.LoginUserRetrieveStepThreeNewPasswordContract;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.MD5Util;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class LoginUserRetrieveStepThreeNewPasswordPresenter extends BasePresenter<LoginUserRetrieveStepThreeNewPasswordContract.View> implements LoginUserRetrieveStepThreeNewPasswordContract.Presenter {

    /**
     * Used both to send the modify request and, through updateLoginPassword, to update the local
     * login record.
     */
    @NotNull
    private LoginUseCase mModifyPasswordUseCase;
    @NotNull
    private LoginUseCase mUpdatePasswordUseCase;

    public LoginUserRetrieveStepThreeNewPasswordPresenter(Context context, LoginUserRetrieveStepThreeNewPasswordContract.View view) {
        super(context, view);
        mModifyPasswordUseCase = new LoginUseCase();
        mUpdatePasswordUseCase = new LoginUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * The checks run in order and stop at the first failure, so at most one toast shows: empty
     * password, then empty retype, then mismatch. For example, "abc" and "abd" pass both empty
     * checks and fail the equality check.
     */
    public boolean checkPasswordInputValid() {
        String passwordInput = mView.getPasswordInput();
        if (TextUtils.isEmpty(passwordInput)) {
            ToastUtils.show("Password cannot be empty.");
            return false;
        }
        String repasswordInput = mView.getRepasswordInput();
        if (TextUtils.isEmpty(repasswordInput)) {
            ToastUtils.show("Retype password cannot be empty.");
            return false;
        }

        if (!passwordInput.equals(repasswordInput)) {
            ToastUtils.show("Retype password is not right.");
            return false;
        }
        return true;
    }

    @Override
    public void modifyPassword() {
        if (!checkPasswordInputValid()) return;
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_FORGET_PASSWORD_RETRIEVE_MODIFY_PASSWORD;
        requestValue.newPassword = MD5Util.MD5(mView.getPasswordInput());
        requestValue.userId = mView.getUserId();
        mUseCaseHandler.execute(mModifyPasswordUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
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
                BaseResultBean baseResultBean = response.baseResultBean;
                // Both conditions must hold. A code of 1 with any other message, even one
                // differing only in case or the trailing period, is treated as failure.
                if (baseResultBean.getCode() == 1 && "Success.".equals(baseResultBean.getMessage())) {
                    // Called before onModifyPasswordSuccessed, so the local record is updated
                    // before the view reacts; its returned value is not used here.
                    updateLoginData();
                    mView.onModifyPasswordSuccessed();
                } else {
                    mView.onModifyPasswordFailed(new Exception("Modify password failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onModifyPasswordFailed(error);
            }
        });
    }

    /**
     * Calls the use case directly instead of going through mUseCaseHandler. It passes the password
     * text read from the view and CommonConstants.countryCode as the country name, and returns
     * what updateLoginPassword returns.
     */
    @Override
    public long updateLoginData() {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.password = mView.getPasswordInput();
        requestValue.countryName = CommonConstants.countryCode;
        return mModifyPasswordUseCase.updateLoginPassword(requestValue);
    }
}
