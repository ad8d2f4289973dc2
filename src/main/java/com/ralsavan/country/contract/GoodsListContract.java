/*
 * Defines how a goods-list screen and its presenter split the work. The presenter builds the list
 * request as an Observable from a list type and page info, keeps the loaded items, and receives
 * the screen's Android lifecycle calls. The view renders first-load, refresh and load-more
 * outcomes and full-page states. Refresh and load-more are separate entry points, and each reports
 * through its own set of view callbacks.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.data.bean.model.GoodsListItemModel;
import com.ralsavan.country.data.bean.model.GoodsListResultModel;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.presenter.GoodsListPresenter;
import io.reactivex.Observable;
import java.util.List;

/**
 * MVP contract between GoodsListActivity (the view) and GoodsListPresenter (the presenter).
 */
public class GoodsListContract {

    public interface View extends IBaseView<GoodsListPresenter> {

        void onTitleBack();

        void showRefreshing();

        void hideRefreshing();

        void onFirstRefreshGodosListSuccess(List<GoodsListItemModel> dataList);

        void onCreditCheck();

        void onOrderCartCount(MessageOrderCartCount messageOrderCartCount);

        void toShopCartActivity();

        void toLoginActivity();

        void onRefreshGodosListSuccess(List<GoodsListItemModel> dataList);

        /**
         * Load-more reports each outcome through its own callback: items, no more data, server
         * error, network error, or any other error.
         */
        void onLoadMoreGoodsListSuccess(List<GoodsListItemModel> dataList);

        void onLoadMoreGoodsListNoData();

        void onLoadMoreGoodsListErrorServer();

        void onLoadMoreGoodsListErrorNetwork();

        void onLoadMoreGoodsListErrorOther();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        BadgeActionView getBavCart();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Returns a stream that the caller composes. The no-argument overload returns nothing, so
         * its result can reach the view only through side effects such as onOrderCartCount.
         */
        Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId);

        void getOrderCartCountInfo();

        Observable<List<GoodsListItemModel>> getGoodsList(GoodsListType goodsListType, GoodsListResultModel.PageInfoBean pageInfoBean);

        void refreshGoodsList();

        void loadMoreGoodsList();

        /**
         * Mirrors the Activity lifecycle callbacks, including the Bundle pair for saving and
         * restoring state, so the presenter can follow the screen's lifecycle when the view
         * forwards them.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        List<GoodsListItemModel> getDataList();

        void setDataList(List<GoodsListItemModel> dataList);

        GoodsListType getGoodsListType();

        void setGoodsListType(GoodsListType goodsListType);
    }
}
