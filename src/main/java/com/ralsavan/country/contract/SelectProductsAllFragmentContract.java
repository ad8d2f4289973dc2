/*
 * Declares the paged product list shown inside the product selection activity. The presenter owns
 * the CreateOrderGoodsEntity list and acts as the refresh and load-more listener. The view exposes
 * its RecyclerView, load-more adapter, host activity and RxFragment.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.activity.SelectProductsActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between SelectProductsAllFragment (the view) and SelectProductsAllFragmentPresenter (the presenter).
 */
public class SelectProductsAllFragmentContract {

    public interface View extends IBaseView<Presenter> {

        RecyclerView getRecyclerView();

        void refreshDataSuccess();

        void loadMoreSuccess();

        void showEmptyDataView();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        SelectProductsActivity getSelectProductsActivity();

        /**
         * Exposing the RxFragment lets presenter streams be bound to the fragment's lifecycle
         * through RxLifecycle.
         */
        RxFragment getRxFragment();

        /**
         * One boolean call both shows and hides the no-data page, separate from showEmptyDataView.
         */
        void showNoDataPage(boolean isShowNoDataPage);

        void onRetry();
    }

    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        List<CreateOrderGoodsEntity> getDataList();

        /**
         * Repeats SwipeRefreshLayout.OnRefreshListener's method and adds no obligation.
         */
        void onRefresh();
    }
}
