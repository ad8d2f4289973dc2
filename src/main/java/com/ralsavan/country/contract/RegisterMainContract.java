/*
 * Declares moves between registration steps and a get/set pair for one member ID string held by
 * the view. The presenter interface adds nothing to its base.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.RegisterMainPresenter;

/**
 * MVP contract between RegisterActivity (the view) and RegisterMainPresenter (the presenter).
 */
public class RegisterMainContract {

    /**
     * The view is bound to the concrete presenter class, not to the nested interface.
     */
    public interface View extends IBaseView<RegisterMainPresenter> {

        void toRegisterSmsVerificationFragment();

        void toRegisterDetailFragment();

        String getValidMemberID();

        void setValidMemberID(String validMemberID);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
