/*
 * Declares a password-change screen for two kinds of password, login and transaction. Each kind
 * has its own old and new checks and its own success and failure callbacks, and there is also a
 * callback pair for loading asset info.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SecurityChangePasswordPresenter;

/**
 * MVP contract between SecurityChangePasswordActivity (the view) and SecurityChangePasswordPresenter (the presenter).
 */
public class SecurityChangePasswordContract {

    public interface View extends IBaseView<SecurityChangePasswordPresenter> {

        boolean checkOldLoginPassword();

        boolean checkNewLoginPassword();

        boolean checkOldTransactionPassword();

        boolean checkNewTransactionPassword();

        void getAssetInfoSuccess();

        void getAssetInfoFailed(Exception mException);

        void onEditTransactionPasswordSuccess();

        void onEditTransactionPasswordFailed(Exception mException);

        void onEditLoginPasswordSuccess();

        void onEditLoginPasswordFailed(Exception mException);

        /**
         * The three EditText getters give the presenter the input fields themselves, not just
         * their text.
         */
        EditText getEtNewPassword();

        EditText getEtOldPassword();

        EditText getEtNewPasswordConfirm();

        /**
         * Callers read the password mode as an int, and this contract does not fix its values.
         */
        int getTypePassword();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
