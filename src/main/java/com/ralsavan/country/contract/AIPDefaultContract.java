/*
 * Declares the View and Presenter interfaces for an entry screen that checks the apply state and
 * has navigation methods to either a not-applied or an applied fragment. The View also carries the
 * shared page-state methods for loading, no data, network error, server error and data.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.AIPApplyCheckResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AIPDefaultPresenter;

/**
 * MVP contract between AIPDefaultFragment (the view) and AIPDefaultPresenter (the presenter).
 */
public class AIPDefaultContract {

    public interface View extends IBaseView<AIPDefaultPresenter> {

        void onTitleBack();

        void toNotApplyMainFragment();

        void toAppliedMainFragment();

        void showDataPage();

        void onCheckApplyStateSucceded(AIPApplyCheckResultBean aipApplyCheckResultBean);

        void onCheckApplyStateFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void swithToADPOperationPage();

        void checkApplyState();
    }
}
