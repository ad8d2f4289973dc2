/*
 * Declares the phone-number login screen's view and presenter. The presenter checks the phone and
 * password inputs, each returning a boolean, then logs in. The view reports the result through
 * loginSuccessed with the parsed user or loginFailed with the error.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.LoginPresenter;

public class LoginByPhoneContract {

    public interface View extends IBaseView<LoginPresenter>{

        /**
         * Written as android.view.View because inside this interface the simple name View means
         * the nested interface itself.
         */
        void onTitleBack(android.view.View view);
        void onChangeMode();
        void onCountryCodeSearch();

        void onLogin();

        void onSelectedCountry(CountryRegionBean countryRegion);
        void onPasswrodForget();
        void onRegister();

        /**
         * Returns bind data that the view holds for the login to use.
         */
        UserBindBean getUserBind();

        String getInputPhoneNumber();

        String getInputPassword();

        void loginFailed(Exception error);

        void loginSuccessed(ParseSingleUserInfoBean user);

        void loginFailedForThirdParty(Exception e);

        android.view.View getContentView();
    }

    public interface Presenter extends IBasePresenter<LoginContract.View>{
        boolean checkInuptPhoneNumber();
        boolean checkInputPassword();
        /**
         * Takes a request code that tells apart the context in which login was started.
         */
        void login(int requestCode);
        void logout();

    }
}
