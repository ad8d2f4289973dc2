/*
 * Declares a paged flash-sale goods list. The presenter queries sale sessions and the goods of one
 * session by price type and page number, and the view has separate success callbacks for a refresh
 * and for a further page. The view also exposes its RecyclerView and load-more adapter. The
 * presenter doubles as the swipe refresh listener and as the adapter's load-more and refresh-state
 * listener, which gives it a large set of state callbacks.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.FlashSaleListPresenter;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between FlashSaleListFragment (the view) and FlashSaleListPresenter (the presenter).
 */
public class RushBuysContract {

    public interface View extends IBaseView<FlashSaleListPresenter> {

        void initRecyclerView();

        void initSwipToRefresh(android.view.View contentView, Bundle savedInstanceState);

        void showRefreshing();

        void hideRefreshing();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void resetRefreshState();

        /**
         * getType, getCurrentRushBuyId, getPageNo and getPriceType read the view's current
         * selection. The last three match the String and int parameters that queryRushBuyGoodsList
         * takes.
         */
        int getType();

        String getCurrentRushBuyId();

        int getPageNo();

        int getPriceType();

        void refreshRushGoodsSuccess(List<BaseAdapterItem> dataList);

        void loadMoreRushGoodsSuccess(List<BaseAdapterItem> dataList);

        RecyclerView getRvList();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        void showRushBuys(List<RushBuysListResultBean.RushBuysBean> rushBuys);
    }

    /**
     * Because the presenter implements all three listener interfaces, it can be registered
     * directly with the SwipeRefreshLayout and the RefreshLoadMoreAdapter. The onRefresh declared
     * below repeats SwipeRefreshLayout.OnRefreshListener's method and adds no obligation.
     */
    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void queryRushBuys();

        /**
         * The isRefresh flag lets one query method serve both refreshing and loading more. The
         * view has a separate success callback for each case.
         */
        void queryRushBuyGoodsList(String rushBuyId, int priceType, int pageNo, boolean isRefresh);

        void resetRefreshState();

        /**
         * Returns nothing and takes a MessageFlashSale.MessageCallBack, so the outcome is reported
         * through that callback. checkNotice works the same way.
         */
        void addNotice(RushBuyGoodsListResultBean.GoodsListBean item, MessageFlashSale.MessageCallBack callBack);

        void onLoadMoreClicked();

        void onRefreshNoData();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onRefreshing();

        void onRefresh();

        void onRefreshClicked();

        void onNoDataRequest();

        void onErrorNetworkRequest();

        void onErrorServerRequest();

        void onErrorCustomRequest();

        void changeRemindCount(int actId, String type);

        void checkNotice(String goodId, MessageFlashSale.MessageCallBack callBack);

        /**
         * This onCreate takes no Bundle, unlike the lifecycle methods of the stock contracts in
         * this package.
         */
        void onCreate();

        void onDestroy();

        void onLoadMoreRequest();
    }
}
