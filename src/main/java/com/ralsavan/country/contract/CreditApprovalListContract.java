/*
 * Declares the two sides of a paged list of approval entries shown through a
 * RefreshLoadMoreAdapter. The view takes BaseAdapterItem lists for refresh and load-more results,
 * exposes its RecyclerView and adapter, and reports the current status filter as a string. The
 * presenter also acts as the approval item delegate's OptionListener, the swipe-refresh listener
 * and the adapter's load-more and refresh-state listener. Item actions arrive as cancel, delete or
 * edit calls keyed by a string id, and cancel and delete each have a separate method for the
 * actual request.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.presentation.adapter.delegates.CreditApprovalItemDelegate;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CreditApprovalPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between CreditApprovalFragment (the view) and CreditApprovalPresenter (the presenter).
 */
public class CreditApprovalListContract {

    /**
     * The type argument is the concrete CreditApprovalPresenter class rather than the Presenter
     * interface below.
     */
    public interface View extends IBaseView<CreditApprovalPresenter> {

        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        /**
         * Returned as a String, so the presenter reads the current status as text each time it
         * needs it instead of holding its own copy.
         */
        String getNowStatus();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    /**
     * One presenter instance can be registered as the item delegate's listener, the
     * SwipeRefreshLayout listener and the adapter's listeners at the same time.
     */
    public interface Presenter extends IBasePresenter<View>, CreditApprovalItemDelegate.OptionListener, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * This is SwipeRefreshLayout.OnRefreshListener's callback, called by SwipeRefreshLayout on
         * a pull-to-refresh gesture.
         */
        void onRefresh();

        void onRefreshing();

        void onRefreshErrorCustom();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshNoData();

        void onRefreshClicked();

        void onLoadMoreRequest();

        void onLoadMoreClicked();

        void onErrorServerRequest();

        void onErrorNetworkRequest();

        void onErrorCustomRequest();

        void onNoDataRequest();

        /**
         * Item actions identify entries by a String id, unlike the long applicant id used in the
         * apply list.
         */
        void onCancel(String id);

        void onDelete(String id);

        void onEdit(String id);

        /**
         * Kept apart from onCancel and onDelete, so the action callbacks and the requests that
         * carry them out can be invoked separately.
         */
        void cancelCreditApproval(String id);

        void deleteCreditApproval(String id);
    }
}
