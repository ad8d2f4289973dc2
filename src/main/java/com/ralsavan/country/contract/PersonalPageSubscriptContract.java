/*
 * Declares a subscription product list screen's View, which loads data, toggles refreshing, and
 * switches between a login page, a subscribe entry page, the product list and state pages. It
 * exposes the two page LinearLayouts, its SwipeRefreshLayout and two list adapters, and receives
 * list outcomes and order-cart counts. Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.SubscribeProductListAdapter;
import com.ralsavan.country.presenter.PersonalPageSubscriptPresenter;

/**
 * MVP contract between ZySubscriptionListActivity, PersonalPageSubscriptFragment (the view) and PersonalPageSubscriptPresenter (the presenter).
 */
public class PersonalPageSubscriptContract {

    public interface View extends IBaseView<PersonalPageSubscriptPresenter> {

        void loadData();

        void hideRefreshing();

        void onTitleBack();

        void showLoginPage();

        void showSubscribepage();

        void showSubscribeProductList();

        /**
         * The login and subscribe entry pages are exposed as LinearLayout containers, separate
         * from the showLoginPage and showSubscribepage switches.
         */
        LinearLayout getLlLoginPageMain();

        LinearLayout getLlSubscribeEntryPageMain();

        SwipeRefreshLayout getSrlFlashSaleListContainer();

        /**
         * Both list outcome callbacks carry no data.
         */
        void getSubscribeProductListSuccess();

        void initRecyclerView();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        SubscribeProductListAdapter getSubscribeProductListAdapter();

        void getSubscribeProductListFailed();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void onOrderCartCount(MessageOrderCartCount messageOrderCartCount);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
