/*
 * Specifies the home screen contract. The presenter loads four sections (ads, wheel pictures and
 * floors; flash sales; selected products; recommended products), saves results, merges them into
 * the main list, and tracks a paging index for recommended products. The view shows or hides the
 * cart badge and swaps full-page states. Each section reports its data or exception through its
 * own pair of update and failed callbacks.
 */
package com.ralsavan.country.contract;

import android.view.MenuItem;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.HomeRecyclerViewAdapter;
import com.ralsavan.country.presenter.HomePresenter;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MVP contract between HomeFragment (the view) and HomePresenter (the presenter).
 */
public class HomeContact {

    public interface View extends IBaseView<HomePresenter>, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        void onNavigationClicked(android.view.View view);

        void onShopCartClicked(android.view.View view);

        void showShopCartMsg(String cartNum);

        void hideShopCartMsg();

        /**
         * The rows arrive as untyped List<Object> plus a string-keyed map, so whatever consumes
         * them has to check each element's type at runtime.
         */
        void updateMainRecyclerViewData(List<Object> mDataList, Map<String, Object> infosMap);

        void updateAdsWheelPicsFloorsView(AdsWheelPicsFloorsInfoBean infosData);

        void getAdsWheelPicsFloorsFailed(Exception e);

        void updateFlashSaleListView(ArrayList<RushBuyBean> rushBuyBeanList);

        void getFlashSaleListFailed(Exception e);

        void updateSelectedProductsView(ArrayList<ProductItemBean> selectedProductsBeanList);

        void getSelectedProductsFailed(Exception e);

        void updateRecommendProductsView(List<ProductItemBean> recommendProductBeanList);

        void getRecommendproductsFailed(Exception e);

        void updateRefreshRecommendProductsView(List<ProductItemBean> recommendProductBeanList);

        void refreshRecommendproductsFailed(Exception e);

        void updateMainRecyclerRecommendProductViewData(List<ProductItemBean> recommendProductBeanList, boolean isAppend);

        boolean onMenuItemClick(MenuItem item);

        void onRefresh();

        void loadMore();

        void resetLoadMore();

        void showRefreshing();

        void hideRefreshing();

        boolean isHaveData();

        boolean isFirstLoad();

        boolean updateAfterFirstLoad();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void setLoadMoreRecommendProductData();

        void showFailGetRecommendProductData();

        void showNoMoreRecommendProductData();

        void onItemClicked(AdsWheelPicsFloorsInfoBean.IndustryFloorsBean currentDataItemBean);

        /**
         * Exposes the adapters themselves, so the presenter can act on list contents and load-more
         * state directly, not only through view callbacks.
         */
        HomeRecyclerViewAdapter getmAdapter();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        void onClick(android.view.View view, NewAdsWheelPicsFloorsInfoBean.DataListBean dataListBean, int position);

        void onOrderCartCount(MessageOrderCartCount message);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Returns a composable stream. The no-argument overload returns nothing, so its outcome
         * can reach the view only through side effects such as onOrderCartCount.
         */
        Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId);

        void getOrderCartCountInfo();

        void firstLoadData();

        void loadData();

        void updateAfterFirstLoadState();

        void initRefreshPageBeforeDataLoad();

        void initDataPageAfterSuccess();

        void initDataPageAfterFailure();

        void getAdsWheelPicsFloorsInfos();

        void saveAdsPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean);

        boolean isSelectedProductExist();

        /**
         * Three overloads of updateMainRecyclerViewData are told apart by parameter types:
         * recommended products with an append flag, the brands/wheel-ads/floors trio, and an
         * ArrayList of selected products. Flash sales use a separately named method.
         */
        void updateMainRecyclerViewData(List<ProductItemBean> recommendProductsBeanList, boolean isAppended);

        void updateMainRecyclerViewData(List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList, List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> topWheelAdsBeenList, List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> industryFloorsBeenList);

        void updateMainRecyclerViewData(ArrayList<ProductItemBean> selectedProductsBeanList);

        void updateMainRecyclerViewDataForFlashSale(ArrayList<RushBuyBean> rushBuys);

        /**
         * Each index method returns an int, so a caller can use the value in the same expression
         * as the change. updateRecommendProductsIndex sets the index to an explicit value.
         */
        int getRecommendProductsIndex();

        int increseRecommendProductsIndex();

        int decreseRecommendProductsIndex();

        int resetRecommendProductsIndex();

        int updateRecommendProductsIndex(int index);

        int resetRecommendProductsLastIndex();

        void getFlashSaleList();

        void getSelectedProducts();

        void saveSelectedProducts(List<ProductItemBean> selectedProductsBeanList);

        void getRecommendProducts();

        /**
         * Takes an index along with the list, so a saved batch is recorded against a specific page
         * position.
         */
        void saveRecommendProducts(List<ProductItemBean> recommendProductsBeanList, int index);

        void refreshRecommendProducts();
    }
}
