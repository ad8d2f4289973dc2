/*
 * Declares a recharge screen that loads default recharge info through its presenter and hears back
 * through onGetDefaultChargeInfoSuccess or onGetDefaultChargeInfoFailed. Its view declares only
 * the data, server error and net error pages, with no loading or no-data page.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WalletRechargePresenter;

/**
 * MVP contract between its screen (the view) and WalletRechargePresenter (the presenter).
 */
public class WalletRechargeContract {

    public interface View extends IBaseView<WalletRechargePresenter> {

        void showDataPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void onGetDefaultChargeInfoSuccess();

        void onGetDefaultChargeInfoFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {

        void getDefaultRechargeInfo();

        void onCreate(Bundle bundle);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle bundle);

        void onDestroy();
    }
}
