/*
 * Declares the two sides of a paged product list with swipe-to-refresh. The view sets up its
 * refresh widget and RecyclerView, asks for more items with loadMore, and receives each result as
 * a list of rules or as a failure with its Exception. It shows load state through the refresh and
 * state-page methods. The presenter fetches the list for the id that getRushBuyId returns, and can
 * reset the refresh state between loads.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.FlashSaleProductListItemAdapter;
import com.ralsavan.country.presenter.FlashSaleProductListPresenter;
import java.util.List;

/**
 * MVP contract between FlashSaleProductListActivity (the view) and FlashSaleProductListPresenter (the presenter).
 */
public class FlashSaleProductListContract {

    public interface View extends IBaseView<FlashSaleProductListPresenter> {

        /**
         * The nested interface is named View and shadows android.view.View, so the platform type
         * is written out in full here.
         */
        void initSwipToRefresh(android.view.View view, Bundle savedInstanceState);

        void initRecyclerView();

        void loadMore();

        void onTitleBack();

        /**
         * Success delivers the rules list directly as an argument, unlike screens whose success
         * callbacks carry no data.
         */
        void getFlashSaleProductListSuccess(List<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyRules);

        void getFlashSaleProductListFailed(Exception e);

        void showRefreshing();

        void hideRefreshing();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        String getRushBuyId();

        FlashSaleProductListItemAdapter getFlashSaleListItemAdapter();

        /**
         * Two adapters are exposed: the item adapter and a load-more adapter, which must both be
         * accessed through these getters.
         */
        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();
    }

    public interface Presenter extends IBasePresenter<View> {

        void resetRefreshState();

        void getFlashSaleProductListData();

        /**
         * These lifecycle methods match the Activity callbacks by name and Bundle argument, so the
         * screen can forward each one.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle bundle);

        void onResume();

        void onStart();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
