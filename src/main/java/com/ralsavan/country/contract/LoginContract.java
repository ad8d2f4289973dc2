package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.LoginPresenter;

/**
 * MVP contract between LoginByUsernameOrEmailFragment, LoginByPhoneFragment, LoginByPhoneContract.Presenter (the view) and LoginPresenter (the presenter).
 */
public class LoginContract {

    public interface View extends IBaseView<LoginPresenter> {

        String getInputUsernameOrEmail();

        String getInputPassword();

        String getInputPhoneNumber();

        UserBindBean getUserBind();
    }

    public interface Presenter extends IBasePresenter<View> {

        boolean checkInuptPhoneNumber();

        boolean checkInuptUsernameOrEmail();

        boolean checkInputPassword();

        void login(int loginType);

        void logout();
    }
}
