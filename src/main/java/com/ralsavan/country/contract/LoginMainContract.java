/*
 * Pairs the login host screen with an empty presenter. The view reads a type value and navigates
 * to the phone login, username/email login and three password-retrieval step fragments.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.LoginMainPresenter;

/**
 * MVP contract between LoginActivity (the view) and LoginMainPresenter (the presenter).
 */
public class LoginMainContract {

    public interface View extends IBaseView<LoginMainPresenter> {

        int getType();

        void onNavigationClicked(android.view.View view);

        void toLoginByPhoneFragment();

        void toLoginRetrieveStepOneFragment();

        void toLoginRetrieveSMSVerificationFragment();

        void toLoginRetrieveNewPasswordFragment();

        void toLoginByUsernameEmailFragment();
    }

    /**
     * Declares nothing beyond IBasePresenter, so switching between fragments is left to the view's
     * methods.
     */
    public interface Presenter extends IBasePresenter<View> {
    }
}
