/*
 * Describes a product list fragment whose view owns swipe-to-refresh and a
 * LoadMoreRecyclerViewAdapterV2, and reports a list type as a String through getType. The
 * presenter adds nothing to IBasePresenter<View> and is reached through View's type parameter,
 * which names the concrete presenter class.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.SupplierCenterProductListBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presenter.SupplierCenterProductListPresenter;

/**
 * MVP contract between SupplierCenterProductListFragment (the view) and SupplierCenterProductListPresenter (the presenter).
 */
public class SupplierCenterProductListContract {

    public interface View extends IBaseView<SupplierCenterProductListPresenter> {

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        String getType();

        void initSwipToRefresh();

        void initRecyclerView();

        /**
         * showRefreshing and hideRefreshing form a pair, so a path that starts the indicator needs
         * to clear it on both success and failure.
         */
        void showRefreshing();

        void hideRefreshing();

        void getDatalistSuccess();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        void updateDatas();

        /**
         * The click handler gets the position and the bound DataListBean together, so it does not
         * need to index back into the adapter.
         */
        void onClick(android.view.View view, int position, SupplierCenterProductListBean.DataListBean dataListBean);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
