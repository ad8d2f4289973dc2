/*
 * Defines a buyer order-list fragment that filters orders by a status string taken from the
 * TYPE_ORDER_STATUS constants. The presenter requests the list for a status, updates paging and
 * resets refresh state, and deletes, cancels or completes orders. The view reports each outcome
 * through paired success and failure callbacks and handles incoming order-management and
 * payment-result messages.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.OrderBuyerListAdapter;
import com.ralsavan.country.presenter.OrderManagementFragmentPresenter;

import java.util.List;

public class OrderManagementFragemntContract {

    public interface View extends IBaseView<OrderManagementFragmentPresenter>, BaseLifeCircleHandlerContract.View, BasePageStateContract.View {

        /**
         * The key's value reads "tag_type_order_category", not a form of its own name.
         */
        String TAG_TYPE_ORDER_STATUS = "tag_type_order_category";

        /**
         * Status values are sent as raw strings to getOrderBuyerList; ALL is the empty string and
         * the others are lower-case words.
         */
        String TYPE_ORDER_STATUS_ALL = "";

        String TYPE_ORDER_STATUS_UNCOMPLETED = "uncompleted";

        String TYPE_ORDER_STATUS_COMPLETED = "complete";

        String TYPE_ORDER_STATUS_CANCELED = "cancelled";


        String TYPE_ORDER_STATUS_CONFIRMING = "confirming";

        void initArgument(Bundle savedInstanceState);

        String getOrderStatus();

        void onTitleBack();

        void initRefreshView(Bundle savedInstanceState);

        void onRefresh();

        void initOrderRecyclerView(Bundle savedInstanceState);

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        List<OrderBuyerListResultBeanNew.OrderListBean> getDataList();

        /**
         * deleteOrder and cancelOrder on the presenter take no argument, so the order they act on
         * has to come from view state such as this item.
         */
        OrderBuyerListResultBeanNew.OrderListBean getItemBean();

        void showDeleteOrderDialog();

        void showCancelOrderDialog();

        void showComfirmOrderDialog();

        /**
         * The list-loading failure callback takes no argument, whereas the complete, delete and
         * cancel failure callbacks each receive the Exception.
         */
        void getOrderBuyerListSuccess();

        void getOrderBuyerListFailed();

        void completeOrderSuccess();

        void completeOrderFailed(Exception e);

        void deleteOrderSuccess();

        void deleteOrderFailed(Exception e);

        void cancelOrderSuccess();

        void cancelOrderFailed(Exception e);

        void handleOrderManagementOperation(MessageOrderManagementOption messageOrderManagementOption);

        void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption);

        /**
         * Returns the view of the enclosing OrderManagementContract screen.
         */
        OrderManagementContract.View getOrderManagementView();

        OrderBuyerListAdapter getAdapter();
        /**
         * SwipeRefreshLayout
         */
        SwipeRefreshLayout getSrlOrderManagementDataPage();
    }

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter {

        void getOrderBuyerList(String orderStatus);

        void initOrderCategoryListData();

        void resetRefreshState();

        void updatePageInfo();

        void deleteOrder();

        void cancelOrder();

        /**
         * The presenter's handler name is spelled differently from the view's
         * handleOrderManagementOperation, although both take the same message type.
         */
        void handleOrderManagementOperaion(MessageOrderManagementOption messageOrderManagementOption);
    }

}
