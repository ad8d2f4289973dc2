/*
 * Defines the view and presenter for a paged list of orders. The presenter is wired as the
 * listener for swipe refresh, bottom load-more, refresh state and option clicks from the status
 * and goods row delegates, while the view exposes its refresh layout, recycler view and adapters.
 * One page is fetched as an OrderListResultModel, mapped to BaseAdapterItem rows through
 * handleOrderListFunction, and returned through refreshOrderListSuccess for a refresh or
 * loadMoreOrderListSuccess for a later page. The presenter holds the shared state: the order
 * status, page info, state counts, the row list and one focused order item.
 */
package com.ralsavan.country.contract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.data.bean.model.OrderListResultModel;
import com.ralsavan.country.data.bean.model.OrderMGListGoodsItem;
import com.ralsavan.country.data.bean.model.OrderMGListStatusItem;
import com.ralsavan.country.data.bean.model.PageInfoModel;
import com.ralsavan.country.data.bean.model.message.EventMsgOrderOp;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderMGListAdapter;
import com.ralsavan.country.presentation.adapter.delegates.OrderMGOrderItemDelegate;
import com.ralsavan.country.presentation.adapter.delegates.OrderMGOrderStatusDelegate;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMGFragmentContract {


    public interface View extends IBaseView<Presenter> , BaseLifeCircleHandlerContract.View, BasePageStateContract.View {

        /**
         * Each tag constant's value equals its name, and both sides refer to these shared keys
         * through the View interface.
         */
        String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";

        String TAG_ORDER_FROM = "TAG_ORDER_FROM";

        String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";

        String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";


        /**
         * Returns an int source code that the view was created with; OrderMGMainContract.View
         * declares the same getter.
         */
        int getOrderFrom();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() ;

        SwipeRefreshLayout getSrlDataPage();

        RecyclerView getRvOrderItems() ;

        OrderMGListAdapter getAdapter() ;

        void showDialogOrderCancel(OrderMGListStatusItem orderItem) ;

        void showDialogOrderDelete(OrderMGListStatusItem orderItem) ;

        void showDialogOrderPay(OrderMGListStatusItem orderItem);

        void showShareQrCode(String orderSn) ;

        /**
         * ThreadMode.ASYNC makes EventBus run the handler on a background thread, separate from
         * both the posting thread and the main thread, so any view changes made here must be moved
         * to the main thread.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        void onHandleOrderOp(EventMsgOrderOp eventMsg) ;

        /**
         * Receives rows for a refresh, as opposed to the rows appended by
         * loadMoreOrderListSuccess.
         */
        void refreshOrderListSuccess(List<BaseAdapterItem> dataList) ;

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) ;

    }

    public interface Presenter extends IBasePresenter<View>, BaseLifeCircleHandlerContract.Presenter, BasePageStateContract.Presenter, SwipeRefreshLayout.OnRefreshListener, OrderMGOrderStatusDelegate.OnOptionListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener, OrderMGOrderItemDelegate.OnOptionListener {

        void onGoodsItem(OrderMGListGoodsItem goodsItem);

        void setStatus(OrderStatusType status);

        OrderStatusType getStatus() ;

        PageInfoModel getPageInfoModel() ;

        void cancelOrder(OrderMGListStatusItem orderItem) ;

        OrderListResultModel getOrderListResultModel() ;

        void deleteOrder(OrderMGListStatusItem orderItem) ;

        OrderListAllStateCountModel getStateCountModel() ;

        List<BaseAdapterItem> getDataList() ;

        /**
         * Builds the request for one page described by pageInfo; its result is meant to pass
         * through handleOrderListFunction before it reaches the view.
         */
        Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfo) ;

        void refreshOrderList();
        void updateSuccessState();
        /**
         * Returned as an RxJava Function so it can be used in a map step that turns an
         * OrderListResultModel into adapter rows.
         */
        Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction();

        /**
         * Stores one order row so that later calls with no row argument can read it back through
         * getFocusedOrderItem.
         */
        void setFocusedOrderItem(OrderMGListStatusItem orderMGListStatusItem);

        OrderMGListStatusItem getFocusedOrderItem();

        /**
         * Has the same signature as the view's subscriber, so the view can forward an
         * EventMsgOrderOp to the presenter.
         */
        void onHandleOrderOp(EventMsgOrderOp eventMsgOrderOp);

    }
}
