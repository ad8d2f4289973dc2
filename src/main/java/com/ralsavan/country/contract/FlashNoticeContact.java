/*
 * Declares the two sides of a paged notice list shown through a RefreshLoadMoreAdapter. The view
 * takes BaseAdapterItem lists for refresh and load-more results, exposes its RecyclerView and
 * adapter, and can be asked to redraw the list with notifyList. The presenter acts as the
 * swipe-refresh listener and the adapter's load-more and refresh-state listener. Unlike most
 * presenters here, it has only onCreate and onDestroy lifecycle methods, and onCreate takes no
 * Bundle.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.FlashNoticeActivityPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between FlashNoticeActivity (the view) and FlashNoticeActivityPresenter (the presenter).
 */
public class FlashNoticeContact {

    public interface View extends IBaseView<FlashNoticeActivityPresenter> {

        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        /**
         * Takes no arguments, so it redraws whatever the adapter already holds rather than
         * applying new data.
         */
        void notifyList();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * This is SwipeRefreshLayout.OnRefreshListener's callback, called by SwipeRefreshLayout
         * when the user pulls to refresh.
         */
        void onRefresh();

        /**
         * Takes no Bundle, so saved instance state cannot reach this presenter through onCreate.
         */
        void onCreate();

        void onDestroy();

        void onRefreshing();

        void onRefreshClicked();

        void onRefreshNoData();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onNoDataRequest();

        void onErrorNetworkRequest();

        void onErrorServerRequest();

        void onErrorCustomRequest();

        void onLoadMoreRequest();

        void onLoadMoreClicked();

        /**
         * Returns nothing, so any server time it fetches has to be kept as presenter state or
         * passed to the view.
         */
        void getCurrentServerTime();
    }
}
