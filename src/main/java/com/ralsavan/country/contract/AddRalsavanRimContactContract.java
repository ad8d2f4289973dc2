/*
 * Declares the View and Presenter interfaces for a pull-to-refresh, load-more list of contacts,
 * with the View itself acting as the SwipeRefreshLayout refresh listener. Items arrive as a list
 * of ContactsEntity through updateViewPage, and the Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.RalsavanContactBillLoopBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AddRalsavanRimContactPresenter;
import java.util.List;

/**
 * MVP contract between AddRalsavanRimContactActivity (the view) and AddRalsavanRimContactPresenter (the presenter).
 */
public class AddRalsavanRimContactContract {

    public interface View extends IBaseView<AddRalsavanRimContactPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        void onItemClick(int position);

        void resetLoadMore();

        /**
         * Same signature as SwipeRefreshLayout.OnRefreshListener.onRefresh, which this View
         * extends, so one implementation satisfies both.
         */
        void onRefresh();

        void loadMore();

        void initRecyclerView();

        void hideRefreshing();

        void updateViewPage(List<RalsavanContactBillLoopBean.ContactsEntity> list);

        void showNoMoreRecommendProductData();

        void initDataPageAfterFailure();

        void showRefreshing();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
