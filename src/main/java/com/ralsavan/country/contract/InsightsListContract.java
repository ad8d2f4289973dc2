/*
 * Sets up an insights list in which the presenter, not the view, implements the swipe-to-refresh
 * and load-more adapter listeners, so pull gestures and paging events go straight to it. The
 * presenter fetches search data and hands pages back through the refresh or load-more success
 * methods. The view exposes its RecyclerView and adapter so the presenter can drive them.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.InsightsListPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between InsightsListActivity (the view) and InsightsListPresenter (the presenter).
 */
public class InsightsListContract {

    public interface View extends IBaseView<InsightsListPresenter> {

        void refreshOrderListSuccess(List<BaseAdapterItem> list);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> list);

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    /**
     * Each outcome (server error, network error, custom error, no data) has its own handler. They
     * are split between the refresh side (onRefresh...) and the bottom load-more side
     * (on...Request).
     */
    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefresh();

        void onRefreshClicked();

        void onRefreshing();

        void onRefreshErrorCustom();

        void onRefreshErrorServer();

        void onRefreshErrorNetwork();

        void onRefreshNoData();

        void onLoadMoreClicked();

        void onLoadMoreRequest();

        void onNoDataRequest();

        void onErrorCustomRequest();

        void onErrorServerRequest();

        void onErrorNetworkRequest();

        void getSearchDatas();
    }
}
