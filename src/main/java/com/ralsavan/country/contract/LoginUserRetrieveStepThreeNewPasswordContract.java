/*
 * Covers the last recovery step. The view supplies the new password, its repeat and the user id.
 * The presenter changes the password and reports success or an exception.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.LoginUserRetrieveStepThreeNewPasswordPresenter;

/**
 * MVP contract between LoginUserRetrieveStepThreeNewPasswordFragment (the view) and LoginUserRetrieveStepThreeNewPasswordPresenter (the presenter).
 */
public class LoginUserRetrieveStepThreeNewPasswordContract {

    public interface View extends IBaseView<LoginUserRetrieveStepThreeNewPasswordPresenter> {

        void onTitleBack();

        void backToLoginPage();

        String getPasswordInput();

        String getRepasswordInput();

        String getUserId();

        void disableNext();

        void enableNext();

        void onModifyPasswordSuccessed();

        void onModifyPasswordFailed(Exception e);

        void submitNext();
    }

    public interface Presenter extends IBasePresenter<View> {

        void modifyPassword();

        /**
         * Returns a long rather than void, so the caller gets a value back from updating the
         * stored login data.
         */
        long updateLoginData();
    }
}
