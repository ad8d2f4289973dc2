/*
 * Declares a list screen with swipe refresh, load-more, sort icon reset, item clicks and five
 * state pages: loading, no data, network error, server error and data. The presenter interface is
 * empty, so anything the presenter offers comes only from IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.RelatedProductPresenter;
import java.util.List;

/**
 * MVP contract between RelatedProductActivity (the view) and RelatedProductPresenter (the presenter).
 */
public class RelatedProductContract {

    /**
     * Extending SwipeRefreshLayout.OnRefreshListener makes the view usable as its own refresh
     * listener. The onRefresh declared further down repeats the inherited method and adds no
     * obligation.
     */
    public interface View extends IBaseView<RelatedProductPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        void receiveParameter();

        void resetSortIcon();

        void showRefreshing();

        void hideRefreshing();

        boolean isHaveData();

        void resetLoadMore();

        void loadMore();

        void onItemClick(int position);

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void setLoadMoreRecommendProductData();

        void showNoMoreRecommendProductData();

        void showFailGetRecommendProductData();

        /**
         * Takes the nested DataListEntity items of RelatedProductBeen, the same bean type named in
         * the imports.
         */
        void updateViewPage(List<RelatedProductBeen.DataListEntity> list);

        void onItemRelatedClick(int selectNum);

        void initDataPageAfterFailure();

        void onRefresh();

        void onSelectItemClick(int pos);

        List<Integer> getStatusList();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
