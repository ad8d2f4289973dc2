/*
 * Declares a paged shopping cart. The presenter loads cart pages by user and cart type, edits
 * quantities, deletes one or several items and checks flash-sale goods before checkout. The view
 * shows state pages, takes entry lists for price calculation, deletion and selection changes, and
 * gets a separate failure callback for each checkout check.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.ShopCartBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.ShopCartPresenter;
import java.util.List;

/**
 * MVP contract between ShopCartActivity, ShopCartFragment (the view) and ShopCartPresenter (the presenter).
 */
public class ShopCartContact {

    /**
     * Besides refresh, the view implements nested listener interfaces of ShopCartAdapter and
     * BabyPopWindow, so both can be wired straight to it. The onRefresh declared below repeats
     * SwipeRefreshLayout.OnRefreshListener's method.
     */
    public interface View extends IBaseView<ShopCartPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.ralsavan.country.presentation.adapter.ShopCartAdapter.editShopcartGoodsQuantity, com.ralsavan.country.presentation.view.BabyPopWindow.EditDoneCart {

        void loadMore();

        void showRefreshing();

        void hideRefreshing();

        boolean isHaveData();

        void resetLoadMore();

        void showLoadingPage();

        void showNoDataPage();

        void showNoDataLoginPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void setLoadMoreRecommendProductData();

        void showNoMoreRecommendProductData();

        void showFailGetRecommendProductData();

        void initDataPageAfterFailure();

        void onRefresh();

        void updateViewPage(List<DataListEntity> datalist);

        void calculateGoodsQuantityPrice(List<DataListEntity> dataList);

        void dealPrecision(int digit);

        void delShopcartSel(List<DataListEntity> dataList);

        void changeShopcartSel(List<DataListEntity> dataList);

        void editDoneCart(String id, int goodsQuantity);

        void updateEditShopCart(BaseResultBean body);

        void checkoutCartItems();

        void toOrderMakePage();

        /**
         * These three checkout failure callbacks take Throwable, while other contracts in this
         * package pass Exception.
         */
        void hasFlashSaleRecordFailed(Throwable e);

        void noFlashSaleStockFailed(Throwable e);

        void checkFailed(Throwable e);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Page number and page size are plain ints, and the contract fixes neither a first page
         * index nor any limit.
         */
        void getShopcartData(String userId, int cartType, int pageNum, int PageSize);

        void initRefreshPageBeforeDataLoad();

        void initDataPageAfterSuccess();

        void initDataPageAfterFailure();

        void loadData();

        void editCartGoodsQuantity(String skuId, int quantity);

        void deleteSingleGoods(String singleId);

        /**
         * All the IDs travel in one String, so their separator is a convention between caller and
         * implementation.
         */
        void deleteMutiGoods(String ids);

        /**
         * The checked IDs also arrive as a single String, and the boolean result lets the caller
         * decide whether to go on.
         */
        boolean checkBeforeCheckout(String checkedIds);

        void checkFlashSaleProduct();

        ShopCartBeen getParseMultiCategoryBean();
    }
}
