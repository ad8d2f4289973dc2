/*
 * Pairs an order list fragment with its presenter. The presenter fetches a buyer or seller order
 * list, reported through getOrderBuyerListSuccess or getOrderBuyerListFailed. It also runs cancel,
 * confirm and delete actions, whose result callbacks land on the View. The View exposes its list
 * adapter, load-more adapter, backing OrderListEntity list, swipe refresh layout and an
 * OrderListEntity through getItemBean. Order management and payment result messages both reach the
 * View through handlers, and the presenter declares a handler for the order management message as
 * well.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.contract.BillManagementContract;
import com.ralsavan.country.data.bean.model.OrderListEntity;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.OrderBuyerListAdapter;
import com.ralsavan.country.presenter.BillManagementFragmentPresenter;
import java.util.List;

/**
 * MVP contract between BillManagementFragment (the view) and BillManagementFragmentPresenter (the presenter).
 */
public class BillManagementFragemntContract {

    public interface View extends IBaseView<BillManagementFragmentPresenter> {

        void onTitleBack();

        void initArgument(Bundle savedInstanceState);

        /**
         * Takes the same MessageOrderManagementOption type as the presenter's
         * handleOrderManagementOperaion, so either side can act on the message.
         */
        void handleOrderManagementOperation(MessageOrderManagementOption messageOrderManagementOption);

        void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption);

        void initRefreshView(Bundle savedInstanceState);

        void onRefresh();

        void initOrderJson();

        void initOrderRecyclerView(Bundle savedInstanceState);

        void showDeleteOrderDialog();

        void showCancelOrderDialog();

        void cancelOrderSuccess();

        void cancelOrderFailed(Exception e);

        void showComfirmOrderDialog();

        void confirmOrderSuccess();

        void deleteOrderFailed(Exception e);

        void deleteOrderSuccess();

        void completeOrderSuccess();

        void completeOrderFailed(Exception e);

        void clearDrawlayout();

        void getOrderBuyerListSuccess();

        OrderBuyerListAdapter getAdapter();

        void getOrderBuyerListFailed();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Typed to the framework LoadMoreRecyclerViewAdapterV2, separately from getAdapter below,
         * so a caller can reach load-more behaviour without knowing the concrete list adapter.
         */
        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        List<OrderListEntity> getDataList();

        String getOrderStatus();

        SwipeRefreshLayout getSrlOrderManagementDataPage();

        OrderListEntity getItemBean();

        /**
         * Returns the View of BillManagementContract, which gives this fragment's side a typed
         * handle on that screen's popup and navigator methods.
         */
        BillManagementContract.View getOrderManagementView();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void resetRefreshState();

        void updatePageInfo();

        void handleOrderManagementOperaion(MessageOrderManagementOption messageOrderManagementOption);

        void onPause();

        void onStop();

        void onStart();

        void onSaveInstanceState(Bundle savedInstanceState);

        void onDestroy();

        /**
         * isSeller and a JSONObject orderType are the only inputs, and no page index or size is
         * passed here.
         */
        void getOrderBuyerList(boolean isSeller, JSONObject orderType);

        void initOrderCategoryListData();

        /**
         * The three order actions take no arguments. The View's getItemBean is the declared way to
         * read which OrderListEntity they apply to.
         */
        void cancelOrder();

        void confirmOrder();

        void deleteOrder();
    }
}
