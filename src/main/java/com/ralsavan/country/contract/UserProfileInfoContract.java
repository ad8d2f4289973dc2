/*
 * Declares the view side of a user profile screen: a title back action, the two logout outcomes,
 * and an enable and disable pair for the logout control. Presenter adds nothing to
 * IBasePresenter<View>.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.UserProfileInfoPresenter;

/**
 * MVP contract between UserProfileInfoActivity (the view) and UserProfileInfoPresenter (the presenter).
 */
public class UserProfileInfoContract {

    public interface View extends IBaseView<UserProfileInfoPresenter> {

        void onTitleBack();

        void onLogoutSuccess();

        void onLogouFailed();

        void enableLogout();

        void disableLogout();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
