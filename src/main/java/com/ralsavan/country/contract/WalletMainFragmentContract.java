/*
 * Pairs the main wallet fragment with its presenter. The presenter reports whether an asset
 * password is available, views it and loads wallet records, and each result reaches a success or
 * failure callback on the view. It also offers lifecycle hooks that take a Bundle where Android's
 * callbacks do.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WalletMainFragmentPresenter;

/**
 * MVP contract between WalletMainFragment (the view) and WalletMainFragmentPresenter (the presenter).
 */
public class WalletMainFragmentContract {

    public interface View extends IBaseView<WalletMainFragmentPresenter> {

        void onAssetPasswordViewSuccess();

        void onAssetPasswordViewFailed(Exception e);

        /**
         * Navigation to activation goes through the view; WalletMainContract.View separately
         * declares toWalletActivateFragment for the same kind of switch.
         */
        void toActivateWallet();

        void onGetWalletRecordSuccess();

        void onGetWalletRecordFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void toMessagePage();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Returns a boolean, so it can decide between assetPasswordView and toActivateWallet
         * before any call is made.
         */
        boolean isAssetPasswordAvailable();

        void assetPasswordView();

        void getWalletRecord();

        void onCreate(Bundle bundle);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle bundle);

        void onDestroy();
    }
}
