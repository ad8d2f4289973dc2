/*
 * Pairs a bill screen with an empty presenter. The view only exposes full-page state switches
 * (loading, server error, network error, no data, data) and a way to hide them all.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.MyBillPresenter;

/**
 * MVP contract between MyBillActivity (the view) and MyBillPresenter (the presenter).
 */
public class MyBillContract {

    public interface View extends IBaseView<MyBillPresenter> {

        void showLoadingPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void showNoDataPage();

        void showDataPage();

        void hideAllStatePage();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
