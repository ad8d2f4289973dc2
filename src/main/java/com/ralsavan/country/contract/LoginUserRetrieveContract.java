/*
 * Covers the first account-recovery step. The view collects a username and a phone number with a
 * country code and prefix. The presenter checks the mobile input, queries the user and requests a
 * verification SMS. Each request reports success or an exception back to the view.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.LoginUserRetrievePresenter;

/**
 * MVP contract between LoginUserRetrieveStepOneFragment (the view) and LoginUserRetrievePresenter (the presenter).
 */
public class LoginUserRetrieveContract {

    public interface View extends IBaseView<LoginUserRetrievePresenter> {

        void onTitleBack();

        void backToLoginPage();

        void onSelectedCountry(CountryRegionBean selectedCountryRegionBean);

        String getUsername();

        String getMobileNumber();

        String getPhonePrefix();

        String getFullMobileNumber();

        String getCountryCode();

        /**
         * disableNext and enableNext let the presenter gate the Next action, for instance on the
         * result of checkMobileInput.
         */
        void disableNext();

        void enableNext();

        void onRetrieveUserQuerySuccessed(UserQueryBeen userQueryBeen);

        void onRetrieveUserQueryFailed(Exception error);

        void onRetrieveUserRequestSMSSuccessed(SendSmsResultBeen sendSmsResultBeen);

        void onRetrieveUserRequestSMSFailed(Exception error);

        void onSelectCountryCode();

        void onNext();
    }

    public interface Presenter extends IBasePresenter<View> {

        boolean checkMobileInput();

        void retrieveQuery();

        void requestVerificationSMS();
    }
}
