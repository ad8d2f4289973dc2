/*
 * Declares the View and Presenter interfaces shared by two screens that set up a web view; the
 * View adds web view setup, a back action and the page-state methods, and the Presenter adds
 * nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AdPresenter;

/**
 * MVP contract between ActivitySignUpInfoActivity, Adactivity (the view) and AdPresenter (the presenter).
 */
public class AdContract {

    public interface View extends IBaseView<AdPresenter> {

        void initWebView();

        void onTitleBack();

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
