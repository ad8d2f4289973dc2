/*
 * Shares one presenter between username/email login and phone login. The view supplies the typed
 * inputs and a third-party bind bean. The presenter validates each input and logs in by a numeric
 * login type. The result comes back as loginSuccessed or as one of two failure callbacks.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presenter.LoginPresenter;

/**
 * MVP contract between LoginByUsernameOrEmailFragment, LoginByPhoneFragment (the view) and LoginPresenter (the presenter).
 */
public class LoginContract {

    public interface View extends IBaseView<LoginPresenter> {

        String getInputUsernameOrEmail();

        String getInputPassword();

        String getInputPhoneNumber();

        UserBindBean getUserBind();
        android.view.View getContentView();

        void onRegister();

        void onLogin();

        void onPasswrodForget();

        void loginByQQ();

        void loginByWeChat();

        void loginFailed(Exception e);

        void loginFailedForThirdParty(Exception e);

        void loginSuccessed(ParseSingleUserInfoBean parseSingleUserInfoBean);

        void onChangeMode();

        void onCountryCodeSearch();

        void onSelectedCountry(CountryRegionBean selectedCountry);

        void onTitleBack(android.view.View view);

        /**
         * Returns the hosting LoginActivity, which gives the fragment's presenter access to the
         * activity.
         */
        LoginActivity getLoginActivity();

    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * The check methods return booleans, so a caller can gate login on the phone or
         * username/email check together with checkInputPassword.
         */
        boolean checkInuptPhoneNumber();

        boolean checkInuptUsernameOrEmail();

        boolean checkInputPassword();

        void login(int loginType);

        void logout();
    }
}
