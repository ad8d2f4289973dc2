/*
 * Pairs coupon list screens with a presenter that loads coupon data or the user's coupon data and
 * requests a coupon by id. The presenter also steps the page through pre-load, success and failure
 * states. The View is a SwipeRefreshLayout.OnRefreshListener, shows refresh and load-more
 * indicators, and receives data through updateViewPage.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CouponListPresenter;
import java.util.List;

/**
 * MVP contract between CouponListActivity, MyCouponListActivity (the view) and CouponListPresenter (the presenter).
 */
public class CouponListContact {

    public interface View extends IBaseView<CouponListPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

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

        void showFailGetRecommendProductData();

        /**
         * Takes a raw List, so its elements are not type-checked at compile time and the View has
         * to cast them.
         */
        void updateViewPage(List data);

        void onRefresh();
    }

    public interface Presenter extends IBasePresenter<View> {

        void loadData();

        void loadMyCouponsDatas();

        void initDataPageAfterFailure();

        void initDataPageAfterSuccess();

        void initRefreshPageBeforeDataLoad();

        /**
         * Takes an int couponId, so the caller must already hold the coupon's id.
         */
        void getCoupon(int couponId);
    }
}
