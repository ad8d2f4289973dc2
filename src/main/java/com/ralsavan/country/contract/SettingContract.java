/*
 * Declares a settings screen whose view handles logout success and failure, toggles the logout
 * control and opens the user profile. The presenter adds nothing to its base interface.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SettingPresenter;

/**
 * MVP contract between SettingActivity (the view) and SettingPresenter (the presenter).
 */
public class SettingContract {

    public interface View extends IBaseView<SettingPresenter> {

        void onTitleBack();

        void onLogoutSuccess();

        /**
         * The failure callback takes no exception, so the view receives no error detail.
         */
        void onLogouFailed();

        void enableLogout();

        void disableLogout();

        void toUserprofileInfoActivity();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
