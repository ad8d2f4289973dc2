/*
 * Declares a recommended-products screen. Presenter keeps a recommend-products index, resets
 * refresh state, fetches recommended products and mirrors lifecycle hooks. View sets up its list,
 * refresh and load-more, receives product pages or failures, and signals when there is no more
 * data. It also exposes its adapters, its data list and its containers.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presenter.RecommendProductListPresenter;
import java.util.List;

/**
 * MVP contract between RecommendProductListActivity (the view) and RecommendProductListPresenter (the presenter).
 */
public class RecommendProductListContract {

    public interface View extends IBaseView<RecommendProductListPresenter> {

        void onTitleBack();

        void intRecyclerView();

        void initRefresh();

        void initLoadMore();

        /**
         * Products arrive as a List of ProductItemBean, the same element type getDataList returns.
         */
        void updateRecommendProductsView(List<ProductItemBean> recommendProductListBean);

        void getRecommendproductsFailed(Exception e);

        void showNoMoreRecommendProductData();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreAdapter();

        ProductItemAdatper getAdapter();

        List<ProductItemBean> getDataList();

        SwipeRefreshLayout getSrlContainer();

        RecyclerView getRvRecommendList();

        void onItemClicked(ProductItemBean productItemBean, int position);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Every index method returns an int. updateRecommendProductsIndex also takes the new
         * value, and resetRecommendProductsLastIndex resets a separately named last index.
         */
        int getRecommendProductsIndex();

        int increseRecommendProductsIndex();

        int decreseRecommendProductsIndex();

        void resetRefreshState();

        int resetRecommendProductsIndex();

        int updateRecommendProductsIndex(int index);

        int resetRecommendProductsLastIndex();

        void getRecommendProducts();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }
}
