/*
 * Declares the View and Presenter interfaces for an asset screen. The Presenter mirrors the
 * Android lifecycle for the view to forward and adds a credits check. The View has the page-state
 * methods and a navigation method to a message page.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AssetPresenter;

/**
 * MVP contract between AssetActivity (the view) and AssetPresenter (the presenter).
 */
public class AssetContract {

    public interface View extends IBaseView<AssetPresenter> {

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void toMessagePage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        void checkHasCredits();
    }
}
