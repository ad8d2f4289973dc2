/*
 * Sets up a credit-limits list whose presenter also implements the item delegate's option
 * listener, swipe-to-refresh and the load-more adapter listeners. Item options, pulls and paging
 * events therefore go to it directly. Pages come back through refresh or load-more success methods
 * that take BaseAdapterItem lists. The view exposes its RecyclerView and adapter plus full-page
 * state switches.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.presentation.adapter.delegates.CreditLimitsItemDelegate;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.MyCreditLimitsPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between CreditLimitsActivity (the view) and MyCreditLimitsPresenter (the presenter).
 */
public class MyCreditLimitsContract {

    public interface View extends IBaseView<MyCreditLimitsPresenter> {

        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();
    }

    public interface Presenter extends IBasePresenter<View>, CreditLimitsItemDelegate.OptionListener, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefreshing();

        void onRefresh();

        void onNoDataRequest();

        void onErrorNetworkRequest();

        void onErrorServerRequest();

        void onErrorCustomRequest();

        void onRefreshNoData();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onLoadMoreClicked();

        void onRefreshClicked();

        void onLoadMoreRequest();

        /**
         * Identifies the tapped credit by a string id rather than by list position.
         */
        void onItemClick(String creditId);
    }
}
