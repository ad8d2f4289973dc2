/*
 * Declares the View and Presenter interfaces for a paged mail list of received or sent mail, with
 * the View acting as the SwipeRefreshLayout refresh listener. Results arrive as a
 * ParseMultiMailContactBoxListItemBean or an Exception through separate received and sent
 * callbacks. The View has enable, disable and no-more-data methods for load-more and exposes its
 * LoadMoreRecyclerViewAdapterV2. The Presenter adds nothing to IBasePresenter, so getMailDataList
 * is declared on the View.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presenter.BaseMailListPresenter;

/**
 * MVP contract between BaseMailListFragment (the view) and BaseMailListPresenter (the presenter).
 */
public class BaseMailListContract {

    public interface View extends IBaseView<BaseMailListPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        /**
         * Both init methods take an android.view.View and the saved-state Bundle; the fully
         * qualified name is needed because the enclosing nested interface is itself called View.
         */
        void initSwipToRefresh(android.view.View view, Bundle savedInstanceState);

        void initRecyclerView(android.view.View view, Bundle savedInstanceState);

        void onRefresh();

        void loadMore();

        void getMailDataList();

        void resetLoadMore();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        void showRefreshing();

        void hideRefreshing();

        void onGetMailReceivedSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean);

        void onGetMailReceivedFailed(Exception error);

        void showNoMoreData();

        void enableLoadMoreData();

        void disableLoadMoreData();

        void onGetMailSentSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean);

        void onGetMailSentFailed(Exception error);

        void onItemClicked(MailContactBoxListItemBean mailContactBoxListItemBean, int position);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
