/*
 * Declares how a paged store list screen and its presenter talk. The view supplies a location
 * index, a coordinate array, the search text, its RecyclerView and its RefreshLoadMoreAdapter. It
 * receives result lists for refresh and for load-more separately. Presenter extends
 * SwipeRefreshLayout.OnRefreshListener and two RefreshLoadMoreAdapter listener interfaces, so one
 * implementation can be registered as the swipe callback and as the adapter's callbacks.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.StoreListPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between StoreListActivity (the view) and StoreListPresenter (the presenter).
 */
public class StoreListContract {

    public interface View extends IBaseView<StoreListPresenter> {

        int getLocationPosition();

        /**
         * The coordinates come back as a double array, the same shape getSearchDatas takes as its
         * loc argument.
         */
        double[] getLocationArr();

        /**
         * Refresh results and load-more results arrive through separate methods that carry the
         * same List<BaseAdapterItem> type.
         */
        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

        void resetLocationPosition();

        String getSearchContent();

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefreshClicked();

        void onLoadMoreClicked();

        void onErrorServerRequest();

        void onErrorNetworkRequest();

        void onErrorCustomRequest();

        void onNoDataRequest();

        void onRefreshing();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onRefreshNoData();

        /**
         * onRefresh is also the single method of SwipeRefreshLayout.OnRefreshListener, so this
         * declaration restates that listener's method.
         */
        void onRefresh();

        /**
         * loc takes the same double[] shape that the view returns from getLocationArr.
         */
        void getSearchDatas(int searchType, String content, double[] loc);

        void onLoadMoreRequest();
    }
}
