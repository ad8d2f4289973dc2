/*
 * Joins a distributor application screen with its presenter. The view keeps two applied flags, AIP
 * and ADP, each with a getter and setter, plus a RelativeLayout row for each. The presenter offers
 * check methods for ADP, AMP and AIP, appliable queries for ADP and AIP, an AMP apply handler and
 * an overall checkStatus. It also has lifecycle hooks that take a Bundle where Android's do.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.RelativeLayout;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SupplierDistributorPresenter;

/**
 * MVP contract between SupplierDistributorActivity (the view) and SupplierDistributorPresenter (the presenter).
 */
public class SupplierDistributorContract {

    public interface View extends IBaseView<SupplierDistributorPresenter> {

        void onTitleBack();

        void setAdpStatus();

        void onCheckStatusSuccess();

        RelativeLayout getRlItemAip();

        RelativeLayout getRlItemAdp();

        /**
         * The applied flags live in the view, so a presenter reading them gets whatever value was
         * last set through setAIPApplied or setADPApplied.
         */
        boolean isAIPApplied();

        void setAIPApplied(boolean AIPApplied);

        boolean isADPApplied();

        void setADPApplied(boolean ADPApplied);

        void finishActivity();

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void toMessagePage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void checkADPApply();

        void checkAMPApply();

        void checkAIPApply();

        /**
         * Only ADP and AIP have boolean appliable queries; AMP has a check and a handle method but
         * no such query.
         */
        boolean checkADPAppliable();

        boolean checkAIPAppliable();

        void handleAMPToApply();

        void checkStatus();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();
    }
}
