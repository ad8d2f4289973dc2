/*
 * Defines the pairing for the third step of phone registration. The view supplies the phone
 * number, user name, both password entries, country code, member id and a bind record. The
 * presenter checks those values and submits them, and the result comes back through the view's
 * success or failure callback. The view can also turn its submit control on and off.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presenter.RegisterByPhoneStepThreeDetailPresenter;

public class RegisterByPhoneStepThreeDetailContract {

    public interface Presenter extends IBasePresenter<RegisterByPhoneStepThreeDetailContract.View> {

        void registerUserDetail();

        /**
         * Returns a boolean verdict on the entered details. The view's enableSubmitNext and
         * disableSubmitNext are the two states such a verdict can select.
         */
        boolean checkUserDetailVaildation();

    }

    public interface View extends IBaseView<RegisterByPhoneStepThreeDetailPresenter> {

        String getPhoneNumber();

        String getUserName();

        String getPassword();

        String getRePassword();

        String getCountryCode();

        String getMemberID();

        UserBindBean getUserBind();

        RegisterActivity toActivity();

        void onTitleBack();

        void onSubmitNext();

        void enableSubmitNext();

        void disableSubmitNext();

        /**
         * The success path hands over a parsed user info bean, and the failure path hands over the
         * exception instead.
         */
        void onRegisterUserDetailSuccessed(ParseSingleUserInfoBean bean);

        void onRegisterUserDetailFailed(Exception e);

    }
}
