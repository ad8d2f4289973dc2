/*
 * Pairs a transaction detail screen with its presenter. The view holds a record id through setId
 * and getId. The presenter's getDetailInfo reports through onGetDetailSuccess or
 * onGetDetailFailed, and the presenter has lifecycle hooks that take a Bundle where Android's do.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WalletTransactionRecordDetailPresenter;

/**
 * MVP contract between WalletTransactionRecordDetailActivity (the view) and WalletTransactionRecordDetailPresenter (the presenter).
 */
public class WalletTransactionRecordDetailContract {

    public interface View extends IBaseView<WalletTransactionRecordDetailPresenter> {

        void onGetDetailSuccess();

        void onGetDetailFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * The id is a primitive long, so it cannot be null, unlike the boxed goods id in the
         * warehouse selection contract.
         */
        void setId(long id);

        long getId();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getDetailInfo();

        void onCreate(Bundle bundle);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle bundle);

        void onDestroy();
    }
}
