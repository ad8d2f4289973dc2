/*
 * Pairs a subscription summary screen with its presenter. The view exposes its selected-categories
 * RecyclerView and three TextViews, so the presenter can fill them directly, and it receives a
 * MessageSubscribeOption through updateSubscribeInfo. The presenter checks the subscription, loads
 * its info, starts the category and other-info edits, and mirrors the Android lifecycle callbacks,
 * taking a Bundle where those callbacks do.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SubscribePresenter;

/**
 * MVP contract between SubscribeActivity (the view) and SubscribePresenter (the presenter).
 */
public class SubscribeContract {

    public interface View extends IBaseView<SubscribePresenter> {

        void updateSubscribeInfo(MessageSubscribeOption messageSubscribeOption);

        void onTitleBack();

        void initWithNoSubscription();

        void initWithSubscription();

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        /**
         * These getters hand live widgets to the presenter, so it may write to them only while the
         * view exists and only on the Android UI thread.
         */
        RecyclerView getRvSelectedCategories();

        TextView getTvEamil();

        TextView getTvDeliveryFrequency();

        TextView getTvKeyword();
    }

    public interface Presenter extends IBasePresenter<View> {

        void subscribeCheck();

        void getSubscribInfo();

        void toOtherEdit();

        void toCategoryEdit();

        void initSubscriptionCategories();

        void initSubscriptionOthers();

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();
    }
}
