/*
 * Declares a paged stock list filtered by warehouse and goods name. The presenter loads pages and
 * declares Activity-style lifecycle methods. The view gets one success callback for a fresh load
 * and one for a further page, plus access to its adapters, refresh container and state pages.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.StockListAdapter;
import com.ralsavan.country.presenter.StockListAllPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * MVP contract between StockListAllActivity (the view) and StockListAllPresenter (the presenter).
 */
public class StockListAllContract {

    public interface View extends IBaseView<StockListAllPresenter> {

        void onTitleBack();

        void onRefreshWithCurrentSelection();

        /**
         * Having two separate success callbacks lets a first page and a further page be handled
         * differently.
         */
        void onGetStockListSuccessfully();

        void onGetStockListSuccessfullyLoad();

        StockListAdapter getAdapter();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        SwipeRefreshLayout getSrfRefreshContainer();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void initEvent();

        void getStockList();

        /**
         * The no-argument overload above leaves every parameter to the implementation. This one
         * takes warehouse, name filter, page number and page size explicitly, and its primitive
         * long means the warehouse ID cannot be null.
         */
        void getStockList(long warehouseId, String goodsName, int pageNo, int pageSize);

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }
}
