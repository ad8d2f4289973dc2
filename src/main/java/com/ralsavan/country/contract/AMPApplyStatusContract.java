/*
 * Declares the View and Presenter interfaces for an application status screen; the Presenter adds
 * nothing to IBasePresenter, and the View repeats the shared page-state methods.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AMPApplyStatusPresenter;

/**
 * MVP contract between AMPApplyStatusActivity (the view) and AMPApplyStatusPresenter (the presenter).
 */
public class AMPApplyStatusContract {

    public interface View extends IBaseView<AMPApplyStatusPresenter> {

        void initPresenter(AMPApplyStatusPresenter presenter);

        /**
         * Overloaded: an implementer must provide both this no-argument form and the form that
         * takes an Exception.
         */
        void onQueryStatusSuccess();

        void onQueryStatusSuccess(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
