/*
 * Drives the change of the login or transaction password for the screen type the view reports. For
 * the transaction password the screen first calls getAssetInfo, which stores the password record
 * in assetPasswordViewResultBean. checkTransactionPassword then verifies the old password and,
 * only if it passes, editTransactionPassword writes the confirmed new one into that record by its
 * id. The login password needs no lookup: editLoginPassword sends the MD5 of the new text and, on
 * success, updates the in-memory user and the stored sign-in data. onCreate and
 * onSaveInstanceState carry the record across recreation of the screen.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SecurityChangePasswordContract;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.TransactionPasswordResutlBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.MD5Util;

/**
 * Presenter for changing the login password (type 0) or the transaction password (type 1). The
 * transaction password is changed only after the old one is verified; the asset info read at start
 * gives the id of the password record to edit.
 */
public class SecurityChangePasswordPresenter extends BasePresenter<SecurityChangePasswordContract.View> implements SecurityChangePasswordContract.Presenter {

    /**
     * Bundle key under which the password record is saved and restored.
     */
    private static final String TAG_ASSET_PASSWORD_VIEW = "TAG_ASSET_PASSWORD_VIEW";

    /**
     * Filled by getAssetInfo or onCreate. editTransactionPassword needs its record id and stops
     * with a failure while it is null.
     */
    public AssetPasswordViewResultBean assetPasswordViewResultBean;

    private AssetUseCase assetUseCase;
    private OrderPaymentUseCase orderPaymentUseCase;
    private LoginUseCase loginUseCase;

    public SecurityChangePasswordPresenter(Context context, SecurityChangePasswordContract.View view) {
        super(context, view);
        assetUseCase = new AssetUseCase();
        orderPaymentUseCase = new OrderPaymentUseCase();
        loginUseCase = new LoginUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Restores the record saved by onSaveInstanceState, so a recreated screen still holds the
     * record id that editTransactionPassword needs.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            assetPasswordViewResultBean = savedInstanceState.getParcelable(TAG_ASSET_PASSWORD_VIEW);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_ASSET_PASSWORD_VIEW, assetPasswordViewResultBean);
    }

    /**
     * Reads the transaction password record. Only the transaction password screen needs it.
     */
    public void getAssetInfo() {
        // Type 0 is the login password, which needs no record, so no request or loading dialog is
        // started.
        if (mView.getTypePassword() == 0) {
            return;
        }
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;
        requestValue.userId = getUserInfo().getId();
        // The loading dialog opens in onPreExecute and is closed in both onSuccess and onError,
        // because onPostExecute is empty.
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
                assetPasswordViewResultBean = response.assetPasswordViewResultBean;
                // Code 1 means the request worked. A missing record or an id of 0 then means no
                // transaction password has been set, and the view gets a failure telling the user
                // to set one.
                if (assetPasswordViewResultBean != null && assetPasswordViewResultBean.getCode() == 1) {
                    AssetPasswordViewResultBean.AssetPasswordBean assetPasswordBean = assetPasswordViewResultBean.getAssetPassword();
                    if (assetPasswordBean == null || assetPasswordBean.getId() == 0) {
                        mView.getAssetInfoFailed(new Exception("Please set transaction password first."));
                    } else {
                        mView.getAssetInfoSuccess();
                    }
                } else {
                    mView.getAssetInfoFailed(new Exception("Get asset info failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.getAssetInfoFailed(error);
            }
        });
    }

    /**
     * Verifies the old transaction password, then sets the new one.
     */
    public void checkTransactionPassword() {
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        // Option 8 verifies the transaction password.
        requestValue.option = OrderPaymentUseCase.OPT_CHECK_ASSET_PASSWORD;
        requestValue.userId = getUserInfo().getId();
        // The old password is sent as typed, only trimmed; unlike the login password it is not
        // hashed here.
        requestValue.password = mView.getEtOldPassword().getText().toString().trim();
        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                dimissLoadingDialog();
                TransactionPasswordResutlBean resultBean = response.transactionPasswordResutlBean;
                // The checks run in order: a bad code is a plain failure, a non-zero lockFlag
                // means the account is locked whatever the answer, and only then is the password
                // result itself looked at.
                if (resultBean == null || resultBean.getCode() != 1) {
                    mView.onEditTransactionPasswordFailed(new Exception("Check password failed."));
                } else if (resultBean.getLockFlag() != 0) {
                    mView.onEditTransactionPasswordFailed(new Exception("You have left 0 second chance！Please try again tomorrow!"));
                } else if (!resultBean.isSuccess()) {
                    // Remaining tries are 5 minus the server's error count: with errorCount 2 the
                    // message says 3 chances left.
                    mView.onEditTransactionPasswordFailed(new Exception("Your old password is incorrect. You have "
                            + (5 - resultBean.getErrorCount()) + " chances left."));
                } else {
                    // The new password is written only from this branch, after the old one has
                    // been verified.
                    editTransactionPassword();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.onEditTransactionPasswordFailed(error);
            }
        });
    }

    private void editTransactionPassword() {
        // Without the record loaded by getAssetInfo or restored in onCreate there is no id to
        // edit, so the change fails before any request is sent.
        if (assetPasswordViewResultBean == null || assetPasswordViewResultBean.getAssetPassword() == null) {
            mView.onEditTransactionPasswordFailed(new Exception("Get asset info failed."));
            return;
        }
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        // Option 4 edits the transaction password record.
        requestValue.option = AssetUseCase.OPT_EDIT_ASSET_PASSWORD;
        // The value sent is the confirmation field's text, trimmed, and the record is addressed by
        // its id from the stored bean.
        requestValue.password = mView.getEtNewPasswordConfirm().getText().toString().trim();
        requestValue.id = assetPasswordViewResultBean.getAssetPassword().getId();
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
                // The edit's result arrives in transactionPasswordResutlBean of the asset
                // response; only code 1 counts as success.
                if (response.transactionPasswordResutlBean != null && response.transactionPasswordResutlBean.getCode() == 1) {
                    mView.onEditTransactionPasswordSuccess();
                } else {
                    mView.onEditTransactionPasswordFailed(new Exception("Edit password failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.onEditTransactionPasswordFailed(error);
            }
        });
    }

    /**
     * Sets the new login password (sent as its MD5, like at sign-in) and keeps the stored sign-in
     * data in step.
     */
    public void editLoginPassword() {
        // Kept final so the success callback can hash the same text again for the local copies.
        final String newPassword = mView.getEtNewPassword().getText().toString().trim();
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        // Option 9 modifies the login password.
        requestValue.option = LoginUseCase.OPT_USER_FORGET_PASSWORD_RETRIEVE_MODIFY_PASSWORD;
        requestValue.newPassword = MD5Util.MD5(newPassword);
        // The user id goes out as a string here, unlike the numeric id of the asset requests.
        requestValue.userId = getUserInfo().getId() + "";
        mUseCaseHandler.execute(loginUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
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
                dimissLoadingDialog();
                BaseResultBean baseResultBean = response.baseResultBean;
                if (baseResultBean != null && baseResultBean.getCode() == 1) {
                    // Only after the server accepts the change do the in-memory user and the
                    // stored sign-in data both take the new MD5, so neither keeps the old one.
                    getUserInfo().setPassword(MD5Util.MD5(newPassword));
                    LoginUseCase.RequestValue updateValue = new LoginUseCase.RequestValue();
                    // The stored sign-in data keeps the password as sent at sign-in (its MD5).
                    updateValue.password = MD5Util.MD5(newPassword);
                    updateValue.countryName = CommonConstants.countryCode;
                    loginUseCase.updateLoginPassword(updateValue);
                    mView.onEditLoginPasswordSuccess();
                } else {
                    mView.onEditLoginPasswordFailed(new Exception("Edit password failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                // A failed request leaves the in-memory user and the stored data untouched.
                dimissLoadingDialog();
                mView.onEditLoginPasswordFailed(error);
            }
        });
    }
}
