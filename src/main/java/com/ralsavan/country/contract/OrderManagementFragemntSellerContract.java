/*
 * Declares the view and presenter pair for a paged order-list fragment filtered by an order status
 * string, with swipe refresh, load more, and per-item cancel, delete and complete results.
 * Operations and payment results reach the view as MessageOrderManagementOption and
 * MessageOrderPaymentResultOption, and the item being acted on is read through getItemBean. The
 * view also returns an OrderManagementSellerContract.View, which links this fragment's contract to
 * the seller management screen's contract.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.contract.OrderManagementSellerContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew.OrderListBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.OrderBuyerListAdapter;
import com.ralsavan.country.presenter.OrderManagementFragmentSellerPresenter;
import java.util.List;

/**
 * MVP contract between OrderManagementSellerFragment (the view) and OrderManagementFragmentSellerPresenter (the presenter).
 */
public class OrderManagementFragemntSellerContract {

    /**
     * Bound to the concrete OrderManagementFragmentSellerPresenter class.
     */
    public interface View extends IBaseView<OrderManagementFragmentSellerPresenter> {

        void onTitleBack();

        /**
         * initArgument, initRefreshView and initOrderRecyclerView each take the saved-state
         * Bundle, so setup can restore from it.
         */
        void initArgument(Bundle savedInstanceState);

        void handleOrderManagementOperation(MessageOrderManagementOption messageOrderManagementOption);

        void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption);

        void initRefreshView(Bundle savedInstanceState);

        /**
         * Declared directly on the view; unlike the nearby contract, neither interface here
         * extends SwipeRefreshLayout.OnRefreshListener.
         */
        void onRefresh();

        void initOrderRecyclerView(Bundle savedInstanceState);

        void showCancelOrderDialog();

        void showDeleteOrderDialog();

        void showComfirmOrderDialog();

        OrderBuyerListAdapter getAdapter();

        /**
         * Each failure callback carries the Exception, while each success callback takes no
         * arguments.
         */
        void deleteOrderFailed(Exception e);

        void deleteOrderSuccess();

        void cancelOrderFailed(Exception e);

        void cancelOrderSuccess();

        void completeOrderFailed(Exception e);

        void completeOrderSuccess();

        void getOrderBuyerListSuccess();

        void getOrderBuyerListFailed();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * The load-more adapter and the swipe layout are exposed so the presenter can reset their
         * loading states.
         */
        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        /**
         * The list holds OrderBuyerListResultBeanNew.OrderListBean items, the same type
         * getItemBean returns.
         */
        List<OrderListBean> getDataList();

        String getOrderStatus();

        SwipeRefreshLayout getSrlOrderManagementDataPage();

        OrderListBean getItemBean();

        /**
         * Returns a View of OrderManagementSellerContract, so this fragment can reach the seller
         * screen's view methods through this getter.
         */
        OrderManagementSellerContract.View getOrderManagementView();
    }

    public interface Presenter extends IBasePresenter<View> {

        void resetRefreshState();

        void updatePageInfo();

        void handleOrderManagementOperaion(MessageOrderManagementOption message);

        /**
         * Takes the status string as a parameter, even though the view also exposes
         * getOrderStatus.
         */
        void getOrderBuyerList(String orderStatus);

        void cancelOrder();

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle savedInstanceState);

        void onStart();

        void onPause();

        void onResume();

        void onStop();

        void onDestroy();

        void initOrderCategoryListData();

        void deleteOrder();
    }
}
