/*
 * Drives a phone-verified transaction-password flow: send an SMS code, check it, then, depending
 * on the view's type, create the asset password, edit the existing one, or post a password-set
 * message on the app bus and close. Requests run through mUseCaseHandler, with RegisterUseCase for
 * the SMS steps and AssetUseCase for the password steps; each callback shows a loading dialog in
 * onPreExecute and closes it in onSuccess or onError. State shared between steps is kept in public
 * fields and saved to and restored from the Bundle: whether a code was sent, the SMS result with
 * its captcha key, and the fetched asset-password record. toActivateWallet validates the form and
 * then calls verficateCode, which picks the final step.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.contract.WalletActivateContract;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.TransactionPasswordResutlBean;
import com.ralsavan.country.data.bean.model.message.MessageTransactionOnADP;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.domain.usecase.RegisterUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class WalletActivatePresenter extends BasePresenter<WalletActivateContract.View> implements WalletActivateContract.Presenter {

    /**
     * Used only as the log tag.
     */
    private static final String TAG = WalletActivatePresenter.class.getSimpleName();
    /**
     * Bundle keys under which onSaveInstanceState stores the three state fields and onCreate reads
     * them back.
     */
    public static final String TAG_IS_SEND_VERFICATION_CODE = "TAG_IS_SEND_VERFICATION_CODE";
    public static final String TAG_VERFICATION_SMS = "TAG_VERFICATION_SMS";
    private static final String TAG_ASSET_PASSWORD_VIEW = "TAG_ASSET_PASSWORD_VIEW";

    @NotNull
    private RegisterUseCase registerUseCase;
    @NotNull
    private AssetUseCase assetUseCase;

    /**
     * Set true only when the send-SMS response carried a non-empty captcha key; isPasswordValid
     * refuses to go on while it is false.
     */
    public boolean isSendVerficationCode;

    /**
     * Holds the captcha key that verficateCode sends with the user's code, so a send must have
     * succeeded before verifying.
     */
    public SendSmsResultBeen sendSmsResultBeen;//send验证码

    /**
     * Filled by getAssetInfo; editTransactionPassword reads the record id from it, so getAssetInfo
     * must have succeeded before an edit.
     */
    public AssetPasswordViewResultBean assetPasswordViewResultBean;

    public WalletActivatePresenter(Context context, WalletActivateContract.View view) {
        super(context, view);
        registerUseCase = new RegisterUseCase();
        assetUseCase = new AssetUseCase();
    }

    @Override
    public boolean isMobileNumberValid() {
        // Checks only that the trimmed field is non-empty; the number's format is not checked.
        return !TextUtils.isEmpty(mView.getEtUrPhonenumber().getText().toString().trim());
    }

    @Override
    public void sendVerficationCode() {
        if (!isMobileNumberValid()) {
            ToastUtils.show("Please enter mobile number.");
            return;
        }
        RegisterUseCase.RequestValue requestValue = new RegisterUseCase.RequestValue();
        requestValue.option = RegisterUseCase.OPT_SEND_SMS;
        // The full number from the view is sent, while the field itself is checked only for
        // emptiness.
        requestValue.phoneNumber = mView.getFullPhoneNumber();
        mUseCaseHandler.execute(registerUseCase, requestValue, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                // The send button stays disabled until the request succeeds or fails, which blocks
                // a second send while one is pending.
                mView.getTvSendVerificationCode().setEnabled(false);
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(RegisterUseCase.ResponseValue response) {
                dimissLoadingDialog();
                mView.getTvSendVerificationCode().setEnabled(true);
                LoggerUtils.d(TAG, "response.sendSmsResultBeen : " + response.sendSmsResultBeen);
                sendSmsResultBeen = response.sendSmsResultBeen;
                // A response without a captcha key counts as a failure even though the call
                // returned, since verification needs that key.
                if (TextUtils.isEmpty(response.sendSmsResultBeen.getCaptchaKey())) {
                    isSendVerficationCode = false;
                    mView.sendVerficationCodeFailed(new Exception("Send verification code failed."));
                } else {
                    isSendVerficationCode = true;
                    mView.sendVerficationCodeSuccess();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.getTvSendVerificationCode().setEnabled(true);
                isSendVerficationCode = false;
                mView.sendVerficationCodeFailed(error);
            }
        });
    }

    @Override
    public void verficateCode() {
        final String verificationCode = mView.getEtVerficationCode().getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("Please enter verfication code.");
            return;
        }
        RegisterUseCase.RequestValue requestValue = new RegisterUseCase.RequestValue();
        requestValue.option = RegisterUseCase.OPT_VALIDATE_SMS_CODE;
        requestValue.verificationCode = verificationCode;
        // Pairs the entered code with the key from the last successful send.
        requestValue.verificationKey = sendSmsResultBeen.getCaptchaKey();
        LoggerUtils.d(TAG, "verifying verification code");
        mUseCaseHandler.execute(registerUseCase, requestValue, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(RegisterUseCase.ResponseValue response) {
                dimissLoadingDialog();
                BaseResultBean baseResultBean = response.baseResultBean;
                int code = baseResultBean.getCode();
                // Both the exact message "Success." and code 1 are required; either one alone is
                // treated as a failed verification.
                if ("Success.".equals(baseResultBean.getMessage()) && code == 1) {
                    mView.onVerificateCodeSuccessed(response.baseResultBean);
                    // The view's type picks the next step: 1 edits the existing transaction
                    // password, 2 sends a password-set message and closes the view, and any other
                    // value creates the asset password.
                    int type = mView.getType();
                    if (type == 1) {

                        editTransactionPassword();

                    } else if (type == 2) {
                        String phoneNumPrefix = mView.getTvNumberPhonePrefix().getText().toString().trim();

                        // Drops the first character of the prefix, e.g. "+44" becomes "44". A
                        // resulting "86" is left out of the message, so only the local number is
                        // sent; any other prefix is joined to the number with a space, and the
                        // outer trim removes the leading space when the prefix is empty.
                        phoneNumPrefix = phoneNumPrefix.substring(1, phoneNumPrefix.length());
                        MessageTransactionOnADP notify = null;
                        notify = MessageTransactionOnADP.newMessagePasswordSet((("86".equals(phoneNumPrefix) ? "" : phoneNumPrefix) + " " + mView.getEtUrPhonenumber().getText().toString().trim()).trim(), mView.getEtConfirmPassword().getText().toString().trim());
                        // The message goes out on the application's Rx bus and the view quits at
                        // once, without waiting for any reply.
                        FrameApplication.getInstance().getAppRxBus().send(notify);
                        mView.quit();
                    } else {
                        activateWallet();
                    }

                } else {
                    mView.onVerificateCodeFailed(new Exception("Verfication code failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.onVerificateCodeFailed(error);
            }
        });
    }

    @Override
    public boolean isPasswordValid() {
        // Checks run in order and stop at the first failure, each with its own toast; the
        // sent-code check comes last, so form errors are reported before a missing code.
        String password = mView.getEtTransactionPassword().getText().toString().trim();
        String confirmPassword = mView.getEtConfirmPassword().getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("Please enter password.");
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("Please enter confirm password.");
            return false;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.show("Confirm password is not correct.");
            return false;
        }

        if (!isSendVerficationCode) {
            ToastUtils.show("Please send verification code first.");
            return false;
        }
        return true;
    }

    @Override
    public void toActivateWallet() {
        if (!isPasswordValid()) {
            return;
        }
        // Password checks come before code verification, and the asset password is only created or
        // edited after verification passes.
        verficateCode();
    }

    @Override
    public void activateWallet() {
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.option = AssetUseCase.OPT_ADD_ASSET_PASSWORD;
        requestValue.userId = getUserInfo().getId();
        requestValue.mobile = mView.getFullPhoneNumber();
        // The confirm field is sent as the password; when reached through toActivateWallet,
        // isPasswordValid has already made it equal to the password field.
        requestValue.password = mView.getEtConfirmPassword().getText().toString().trim();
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
                TransactionPasswordResutlBean bean = response.transactionPasswordResutlBean;
                // Success needs code 1 and the successful field equal to "successful"; a null
                // bean, another code or another value all report the same failure.
                if (bean != null && bean.getCode() == 1) {
                    if (bean.getSuccessful() != null && bean.getSuccessful().equals("successful")) {
                        mView.onActivateWalletSuccess();
                    } else {
                        mView.onActivateWalletFailed(new Exception("Activate wallet failed."));
                    }
                } else {
                    mView.onActivateWalletFailed(new Exception("Activate wallet failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                mView.onActivateWalletFailed(error);
            }
        });
    }

    @Override
    public void getAssetInfo() {
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;
        requestValue.userId = getUserInfo().getId();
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
                if (assetPasswordViewResultBean.getCode() == 1) {
                    //先判断code，再判断assetPassword对象
                    //判断是否有assetPassword对象
                    AssetPasswordViewResultBean.AssetPasswordBean assetPasswordBean = assetPasswordViewResultBean.getAssetPassword();
                    // A record id of 0 is treated the same as a missing record, so the view is
                    // told to set a password first.
                    if (assetPasswordBean == null || assetPasswordBean.getId() == 0) {
                        mView.getAssetInfoFailed(new Exception("Please set transaction password first."));
                    } else {
                        mView.getAssetInfoSuccess();
                    }
                } else {
                    //失败了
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

    @Override
    public void editTransactionPassword() {
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.option = AssetUseCase.OPT_EDIT_ASSET_PASSWORD;
        requestValue.password = mView.getEtConfirmPassword().getText().toString().trim();
        // Needs the record fetched by getAssetInfo; its id tells the server which stored password
        // to replace.
        requestValue.id = assetPasswordViewResultBean.getAssetPassword().getId();//保存下来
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
                // Only code 1 is checked here, with no successful-field check as in
                // activateWallet.
                if (response.transactionPasswordResutlBean.getCode() == 1) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a fresh start the fields keep their defaults: no code sent and no stored results.
        if (savedInstanceState != null) {
            isSendVerficationCode = savedInstanceState.getBoolean(TAG_IS_SEND_VERFICATION_CODE);
            sendSmsResultBeen = savedInstanceState.getParcelable(TAG_VERFICATION_SMS);
            assetPasswordViewResultBean = savedInstanceState.getParcelable(TAG_ASSET_PASSWORD_VIEW);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the step state so a recreated screen can still verify the code and edit the
        // password without a new send.
        outState.putBoolean(TAG_IS_SEND_VERFICATION_CODE, isSendVerficationCode);
        outState.putParcelable(TAG_VERFICATION_SMS, sendSmsResultBeen);
        outState.putParcelable(TAG_ASSET_PASSWORD_VIEW, assetPasswordViewResultBean);
    }


    /**
     * Does nothing; every request here starts from an explicit method call.
     */
    @Override
    public void start() {

    }
}
