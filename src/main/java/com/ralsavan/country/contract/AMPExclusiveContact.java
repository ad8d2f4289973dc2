/*
 * Declares the View and Presenter interfaces for a refreshable, load-more list of exclusive goods.
 * The presenter gets the RecyclerView and the RefreshLoadMoreAdapter from the view. Refresh
 * success carries a list of DataListBean, while load-more success carries none. The Presenter also
 * serves as the SwipeRefreshLayout and RefreshLoadMoreAdapter listener.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AMPExclusiveActivityPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between AMPExclusiveActivity (the view) and AMPExclusiveActivityPresenter (the presenter).
 */
public class AMPExclusiveContact {

    public interface View extends IBaseView<AMPExclusiveActivityPresenter> {

        void refreshDataListSuccess(List<AMPExclusiveGoodsResultBean.DataListBean> dataList);

        void loadMoreOrderListSuccess();

        void notifyList();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        void onCreditCheck();
    }

    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefreshing();

        void onRefreshClicked();

        void onNoDataRequest();

        /**
         * Same signature as SwipeRefreshLayout.OnRefreshListener.onRefresh, which this interface
         * also extends, so a single method satisfies both.
         */
        void onRefresh();

        void onRefreshNoData();

        /**
         * Only onCreate and onDestroy of the lifecycle are declared here, both without a Bundle.
         */
        void onCreate();

        void onDestroy();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onErrorNetworkRequest();

        void onErrorServerRequest();

        void onErrorCustomRequest();

        void onLoadMoreRequest();

        void onLoadMoreClicked();
    }
}
