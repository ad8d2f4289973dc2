/*
 * Declares the two sides of a paged list screen that shows shop items through a
 * RefreshLoadMoreAdapter. The view accepts lists of BaseAdapterItem through two separate methods,
 * one for a refresh result and one for a load-more result. It also exposes its RecyclerView and
 * adapter, and shows load state through the state-page methods. The presenter also serves as the
 * item delegate's OptionListener, the swipe-refresh listener and the adapter's load-more and
 * refresh-state listener, so it can be registered directly wherever those listeners are expected.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.delegates.CreditShopItemDelegate;
import com.ralsavan.country.presenter.CreditApplyListPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between CreditApplyListActivity (the view) and CreditApplyListPresenter (the presenter).
 */
public class CreditApplyListContract {

    public interface View extends IBaseView<CreditApplyListPresenter> {

        /**
         * Both delivery methods take BaseAdapterItem, the common item type, so one list can mix
         * different item kinds.
         */
        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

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
     * Because it extends these listener interfaces, one presenter instance can be passed straight
     * to the item delegate, the SwipeRefreshLayout and the adapter.
     */
    public interface Presenter extends IBasePresenter<View>, CreditShopItemDelegate.OptionListener, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * This is SwipeRefreshLayout.OnRefreshListener's callback, which SwipeRefreshLayout calls
         * when the user pulls to refresh.
         */
        void onRefresh();

        void onRefreshClicked();

        void onRefreshNoData();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onRefreshing();

        void onLoadMoreClicked();

        void onLoadMoreRequest();

        void onNoDataRequest();

        void onErrorNetworkRequest();

        void onErrorServerRequest();

        void onErrorCustomRequest();

        /**
         * Receives the shop item type that CreditApplyContract's view returns from
         * getSellerShopBean.
         */
        void onApply(CreditShopListResultBean.DataBean.ShopListItemBean shopListItemBean);

        /**
         * Takes the applicant id as a long and returns only whether it matches, leaving the
         * comparison to the presenter.
         */
        boolean judgeIsSelf(long applicantId);
    }
}
