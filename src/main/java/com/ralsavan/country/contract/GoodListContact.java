/*
 * Declares the two halves of a product-list screen. The view interface lets the presenter switch
 * page states, refresh, load more and fill the list. The presenter interface is empty. The view
 * hands its search criteria back through getters, and list contents arrive through one of four
 * update methods, each typed for a different kind of result.
 */
package com.ralsavan.country.contract;

import android.view.MenuItem;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.GoodlistPresenter;
import java.util.List;

/**
 * MVP contract between GoodlistActivity, GoodListV2Activity, GoodlistFragment (the view) and GoodlistPresenter (the presenter).
 */
public class GoodListContact {

    /**
     * Bound to the concrete GoodlistPresenter rather than the nested Presenter interface, so the
     * view can reach presenter methods that Presenter itself does not declare.
     */
    public interface View extends IBaseView<GoodlistPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.ralsavan.country.presentation.adapter.GoodlistAdapter.OnItemClickLitener {

        void resetSortIcon();

        void showRefreshing();

        void hideRefreshing();

        boolean isHaveData();

        void resetLoadMore();

        void loadMore();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void setLoadMoreRecommendProductData();

        void initDataPageAfterFailure();

        void showNoMoreRecommendProductData();

        void disableLoadMore();

        void showFailGetRecommendProductData();

        void onRefresh();

        void sortByPrice(int tag);

        void receiveParameter();

        /**
         * The four updateViewPage variants take different bean lists (products, brands, group
         * deals, e-shops), so the caller has to pick the one whose type matches the data it
         * fetched.
         */
        void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> data);

        void updateViewPageBrands(List<BrandsListBean.BrandsBean> data);

        void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> data);

        void updateViewPageEshop(List<EshopListBean.EshopsBean> data);

        String getSearchCategoryName();

        String getProductName();

        /**
         * Boxed Integer, so a caller that unboxes it has to handle null first.
         */
        Integer getEshopType();

        String getSearchProductModel();

        String getSearchMinPrice();

        String getSearchMaxPrice();

        void onItemClick(int position);

        void onCreditCheck();
        boolean onMenuItemClick(MenuItem item);

    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
