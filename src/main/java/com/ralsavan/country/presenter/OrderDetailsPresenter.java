/*
 * Loads one order from the repository, turns it into a flat list of typed adapter rows, and sends
 * that list to the order details view. It also handles the view's requests to switch the page
 * between details, payment and logistics, and to cancel, delete or confirm receipt of the order.
 * The server response is cached in orderDetailsResultModel by getOrderDetails or restored in
 * onCreate. Every tab switch, status lookup and order operation reads that cached model, so one of
 * those two must have filled it first. Each row builder puts the order info row at index 0 and the
 * option row at index 1, which getCurrentViewStatus relies on.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralsavan.country.common.OrderDetailsViewStatus;
import com.ralsavan.country.common.OrderOpType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.OrderDetailsContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.DeliveryNoticeModel;
import com.ralsavan.country.data.bean.model.OrderConfirmReceiptBean;
import com.ralsavan.country.data.bean.model.OrderDeliveryRecordModel;
import com.ralsavan.country.data.bean.model.OrderDetailsGoodsModel;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.OrderDtBuyerSupplierInfoModel;
import com.ralsavan.country.data.bean.model.OrderDtGoodsModel;
import com.ralsavan.country.data.bean.model.OrderDtLogisticsRecordModel;
import com.ralsavan.country.data.bean.model.OrderDtOptionModel;
import com.ralsavan.country.data.bean.model.OrderDtOrderFooter;
import com.ralsavan.country.data.bean.model.OrderDtOrderInfoModel;
import com.ralsavan.country.data.bean.model.OrderDtPayNoRecordModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordBankCheckCashModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordMpesaModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordOnlineModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordWalletCreditModel;
import com.ralsavan.country.data.bean.model.OrderPaymentRecordModel;
import com.ralsavan.country.data.bean.model.message.EventMsgOrderOp;
import com.ralsavan.country.domain.repository.impl.OrderReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.exception.ServerHttpException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.SimpleContactSupplierActivity;
import com.garterex.oa.im.imactivity.ChatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View>
        implements OrderDetailsContract.Presenter {

    private static final String TAG = "OrderDetailsPresenter";

    public OrderDetailsViewStatus iewStatus = OrderDetailsViewStatus.VIEW_DETAILS;

    private static final int FIX_HEADER_SIZE = 2;

    /**
     * Created in the constructor, so each presenter instance owns its own repository object.
     */
    private OrderReposity orderReposity;

    /**
     * Rows produced by the last successful getOrderDetails call; the display methods used for tab
     * switches do not write to it.
     */
    private List<BaseAdapterItem> dataList;
    /**
     * The cached order response that every later action reads; it is null until getOrderDetails
     * succeeds or onCreate restores it from saved state.
     */
    private OrderDetailsResultModel orderDetailsResultModel;

    public OrderDetailsPresenter(Context context, OrderDetailsContract.View view) {
        super(context, view);
        orderReposity = new OrderReposity();
    }

    @Override
    public void start() {
    }

    /**
     * Fetches the order, checks it, caches it, builds the details rows and hands them to the view,
     * showing a loading dialog while the request runs.
     */
    @Override
    public void getOrderDetails(Long orderId) {
        orderReposity.getOrderDetails(orderId)
                .doOnNext(new Consumer<OrderDetailsResultModel>() {
                    @Override
                    public void accept(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        // A response counts as valid only when it is non-null and its code is 1;
                        // anything else is turned into an error so the subscriber shows the server
                        // error page instead of rows.
                        if (orderDetailsResultModel != null &&
                                orderDetailsResultModel.getCode() == 1) {
                            // The field is written before the row mapping and before
                            // initOrderOptions, both of which read this cached model.
                            OrderDetailsPresenter.this.orderDetailsResultModel = orderDetailsResultModel;
                        } else {
                            // When the response is null the message is built from the string
                            // "null", and the exception still reaches the subscriber's error
                            // handling.
                            throw new ServerHttpException("Server error : " + orderDetailsResultModel);
                        }
                    }
                })
                .compose(new ObservableTransformer<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public Observable<List<BaseAdapterItem>> apply(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable) {
                        // The details layout is the default first page, so only the details part
                        // is built here; the payment and logistics rows are built later when their
                        // tab is chosen.
                        return initDetailsPartData(orderDetailsResultModelObservable);
                    }
                })
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) throws Exception {
                        OrderDetailsPresenter.this.dataList = baseAdapterItems;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) throws Exception {
                        // Runs after observeOn, on the main thread, so the view sets up its option
                        // controls from the freshly cached model before onNext delivers the rows.
                        mView.initOrderOptions(orderDetailsResultModel);
                    }
                })
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The dialog is opened when the subscription starts and closed in onNext
                        // or onError, so both paths have to dismiss it.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> detailsListData) {
                        // The dialog is closed before the page is switched from any loading or
                        // error state to the data page and filled with the rows.
                        dimissLoadingDialog();
                        mView.showDataPage();
                        mView.getOrderDetailsSuccess(detailsListData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, and the dialog is dismissed
                        // afterwards so it does not stay open on failure.
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // A server failure, including the code check above, replaces the content
                        // with the server error page.
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        // Errors that are neither server nor network errors fall back to the
                        // network error page, so the user always sees an error page for any kind
                        // of failure.
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public Observable<List<BaseAdapterItem>> initDetailsPartData(Observable<OrderDetailsResultModel> observable){
        return observable
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> list = new ArrayList<>();
                        OrderDtOrderInfoModel orderInfoModel = new OrderDtOrderInfoModel();
                        orderInfoModel.orderDetailsInfoModel = orderDetailsResultModel.getOrder();
                        orderInfoModel.orderResultModel = orderDetailsResultModel;
                        list.add(orderInfoModel);
                        OrderDtOptionModel orderOptionModel = new OrderDtOptionModel();
                        orderOptionModel.orderResultModel = orderDetailsResultModel;
                        orderOptionModel.viewStatus = OrderDetailsViewStatus.VIEW_DETAILS;

                        //add view type for delivery
                        if (mView.getCanReceive()){
                            orderOptionModel.viewStatus = OrderDetailsViewStatus.VIEW_DELIVERY;
                        }

                        list.add(orderOptionModel);

                        OrderDtBuyerSupplierInfoModel supplierModel = new OrderDtBuyerSupplierInfoModel();
                        supplierModel.orderResultModel = orderDetailsResultModel;
                        list.add(supplierModel);

                        // A null item list is allowed and simply gives no goods rows between the
                        // supplier row and the footer.
                        if (orderDetailsResultModel.getItems() != null) {
                            for (OrderDetailsGoodsModel d : orderDetailsResultModel.getItems()) {
                                OrderDtGoodsModel gmodel = new OrderDtGoodsModel();
                                gmodel.orderGoodsModel = d;
                                gmodel.orderresultModel = orderDetailsResultModel;
                                list.add(gmodel);
                            }
                        }
                        OrderDtOrderFooter footer = new OrderDtOrderFooter();
                        footer.orderResultModel = orderDetailsResultModel;
                        list.add(footer);

                        return list;
                    }
                });
    }

    @Override
    public Observable<List<BaseAdapterItem>> initPaymentPartData(Observable<OrderDetailsResultModel> observable) {
        return observable
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> list = new ArrayList<>();

                        OrderDtOrderInfoModel orderInfoModel = new OrderDtOrderInfoModel();
                        orderInfoModel.orderDetailsInfoModel = orderDetailsResultModel.getOrder();
                        orderInfoModel.orderResultModel = orderDetailsResultModel;
                        list.add(orderInfoModel);

                        OrderDtOptionModel orderOptionModel = new OrderDtOptionModel();
                        orderOptionModel.orderResultModel = orderDetailsResultModel;
                        orderOptionModel.viewStatus = OrderDetailsViewStatus.VIEW_PAYMENT;
                        list.add(orderOptionModel);

                        List<OrderPaymentRecordModel> paymentRecordList =
                                orderDetailsResultModel.getCollectingOrderList();
                        // Example: collecting records with payment types 0, 2 and 5 give an online
                        // row, a bank/check/cash row and a wallet/credit row, five rows in all.
                        if (paymentRecordList != null && paymentRecordList.size() > 0) {
                            for (OrderPaymentRecordModel d : paymentRecordList) {
                                //payment type: 0 online, 1-3 bank/check/cash, 4-5 wallet/credit
                                OrderDtPayRecordModel prModel = null;
                                switch (d.getPaymentType()) {
                                    case 0:
                                        prModel = new OrderDtPayRecordOnlineModel();
                                        prModel.orderResultModel = orderDetailsResultModel;
                                        prModel.paymentRecordModel = d;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        prModel = new OrderDtPayRecordBankCheckCashModel();
                                        prModel.orderResultModel = orderDetailsResultModel;
                                        prModel.paymentRecordModel = d;
                                        break;
                                    case 4:
                                    case 5:
                                        prModel = new OrderDtPayRecordWalletCreditModel();
                                        prModel.orderResultModel = orderDetailsResultModel;
                                        prModel.paymentRecordModel = d;
                                        break;
                                    default:
                                        // Any other payment type fails the whole mapping, so the
                                        // observer's onError only logs it and the view keeps the
                                        // rows it had before.
                                        throw new IllegalStateException("Payment type error : " + d);
                                }
                                list.add(prModel);
                            }
                        } else if (orderDetailsResultModel.getMpesaPaymentInfo() != null) {
                            OrderDtPayRecordMpesaModel prMpesaModel = new OrderDtPayRecordMpesaModel();
                            prMpesaModel.orderResultModel = orderDetailsResultModel;
                            prMpesaModel.mpesaPaymentInfoModel = orderDetailsResultModel.getMpesaPaymentInfo();
                            list.add(prMpesaModel);
                        } else {
                            // The placeholder row keeps the payment page from ending right after
                            // the option row when there is nothing to show.
                            list.add(new OrderDtPayNoRecordModel());
                        }

                        return list;
                    }
                });
    }

    @Override
    public Observable<List<BaseAdapterItem>> initLogisticsPartData(Observable<OrderDetailsResultModel> observable) {
        return observable
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> list = new ArrayList<>();
                        OrderDtOrderInfoModel orderInfoModel = new OrderDtOrderInfoModel();
                        orderInfoModel.orderDetailsInfoModel = orderDetailsResultModel.getOrder();
                        orderInfoModel.orderResultModel = orderDetailsResultModel;
                        list.add(orderInfoModel);
                        OrderDtOptionModel orderOptionModel = new OrderDtOptionModel();
                        orderOptionModel.orderResultModel = orderDetailsResultModel;
                        orderOptionModel.viewStatus = OrderDetailsViewStatus.VIEW_DELIVERY;
                        list.add(orderOptionModel);

                        if (orderDetailsResultModel.isWarehouseEnabled()) {
                            // Example: with the warehouse enabled and 3 delivery notices, the list
                            // has 5 rows, each notice row carrying its notice and the shared order
                            // model.
                            if (orderDetailsResultModel.getDeliveryNotices() != null &&
                                    orderDetailsResultModel.getDeliveryNotices().size() > 0) {
                                for (DeliveryNoticeModel d : orderDetailsResultModel.getDeliveryNotices()) {
                                    OrderDtLogisticsRecordModel logisticsRecordModel = new OrderDtLogisticsRecordModel();
                                    logisticsRecordModel.deliveryNoticeModel = d;
                                    logisticsRecordModel.orderResultModel = orderDetailsResultModel;
                                    list.add(logisticsRecordModel);
                                }
                            } else {
                                // With no notices, a single row with only the order model is
                                // added, so the page always shows a logistics row.
                                OrderDtLogisticsRecordModel logisticsRecordModel = new OrderDtLogisticsRecordModel();
                                logisticsRecordModel.orderResultModel = orderDetailsResultModel;
                                list.add(logisticsRecordModel);
                            }
                        } else {
                            List<OrderDeliveryRecordModel> deliveryrecordlist = orderDetailsResultModel.getOrderDeliveryList();
                            if (deliveryrecordlist != null &&
                                    deliveryrecordlist.size() > 0) {
                                for (OrderDeliveryRecordModel d : deliveryrecordlist) {
                                    OrderDtLogisticsRecordModel logisticsRecordModel = new OrderDtLogisticsRecordModel();
                                    logisticsRecordModel.orderDeliveryRecordModel = d;
                                    logisticsRecordModel.orderResultModel = orderDetailsResultModel;
                                    list.add(logisticsRecordModel);
                                }
                            } else {
                                // Same fallback for the non-warehouse path: an empty or null
                                // delivery record list still yields one row that holds only the
                                // order model.
                                OrderDtLogisticsRecordModel logisticsRecordModel = new OrderDtLogisticsRecordModel();
                                logisticsRecordModel.orderResultModel = orderDetailsResultModel;
                                list.add(logisticsRecordModel);
                            }
                        }

                        return list;
                    }
                });
    }

    /**
     * Rebuilds the details rows from the given model and replaces the view's data through
     * subscribeUpdateData, with the mapping run on the IO scheduler and the result delivered on
     * the main thread.
     */
    @Override
    public void displayDetailsData(OrderDetailsResultModel orderDetailsResultModel) {
        // Observable.just rejects null with a NullPointerException thrown right away, so callers
        // must pass a loaded model.
        initDetailsPartData(Observable.just(orderDetailsResultModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeUpdateData());
    }

    /**
     * Same flow as displayDetailsData, but the rows come from initPaymentPartData.
     */
    @Override
    public void displayPaymentData(OrderDetailsResultModel orderDetailsResultModel) {
        initPaymentPartData(Observable.just(orderDetailsResultModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeUpdateData());
    }

    /**
     * Same flow as displayDetailsData, but the rows come from initLogisticsPartData.
     */
    @Override
    public void displayLogisticsData(OrderDetailsResultModel orderDetailsResultModel) {
        initLogisticsPartData(Observable.just(orderDetailsResultModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeUpdateData());
    }

    /**
     * Returns a new plain Observer on each call, so every display request has its own
     * subscription. Unlike the HTTP subscribers, it shows no error page: a mapping failure is only
     * logged after the dialog is closed.
     */
    @Override
    public Observer<List<BaseAdapterItem>> subscribeUpdateData() {
        return new Observer<List<BaseAdapterItem>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onNext(List<BaseAdapterItem> items) {
                dimissLoadingDialog();
                // The rows are passed to updateOrderData rather than getOrderDetailsSuccess, so
                // the view can swap the page content without going through the first-load path.
                mView.updateOrderData(items);
            }

            @Override
            public void onError(Throwable e) {
                dimissLoadingDialog();
                LoggerUtils.d(TAG, "onError : " + e);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public Observable<OrderDetailsViewStatus> getCurrentViewStatus() {
        return Observable.fromIterable(mView.getOrderDtListAdapter().getItems())
                .skip(1)
                .take(1)
                .map(new Function<BaseAdapterItem, OrderDtOptionModel>() {
                    @Override
                    public OrderDtOptionModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (OrderDtOptionModel) baseAdapterItem;
                    }
                })
                .map(new Function<OrderDtOptionModel, OrderDetailsViewStatus>() {
                    @Override
                    public OrderDetailsViewStatus apply(OrderDtOptionModel orderDtOptionModel) throws Exception {
                        return orderDtOptionModel.viewStatus;
                    }
                });
    }

    /**
     * Each tab handler ignores the clicked option row and rebuilds its page from the cached order
     * model, so it needs a load or restore to have happened first.
     */
    @Override
    public void onDetailViewChecked(OrderDtOptionModel model) {
        LoggerUtils.d(TAG, "detail view");
        displayDetailsData(orderDetailsResultModel);
    }

    @Override
    public void onPaymentViewChecked(OrderDtOptionModel model) {
        LoggerUtils.d(TAG, "payment view");
        displayPaymentData(orderDetailsResultModel);
    }

    @Override
    public void onLogisticsViewChecked(OrderDtOptionModel model) {
        LoggerUtils.d(TAG, "logistics view");
        displayLogisticsData(orderDetailsResultModel);
    }

    @Override
    public OrderStatusType getCurrentOrderStatusType() {
        String orderStatus = orderDetailsResultModel.getOrder().getOrderStatus().trim();
        if (OrderStatusType.CONFIRMING.getOrderStatus().equals(orderStatus)) {
            return OrderStatusType.CONFIRMING;
        } else if (OrderStatusType.UNCOMPLETED.getOrderStatus().equals(orderStatus)) {
            return OrderStatusType.UNCOMPLETED;
        } else if (OrderStatusType.COMPLETED.getOrderStatus().equals(orderStatus)) {
            return OrderStatusType.COMPLETED;
        } else if (OrderStatusType.CANCELLED.getOrderStatus().equals(orderStatus)) {
            return OrderStatusType.CANCELLED;
        } else {
            throw new IllegalStateException("Order status error : " + orderStatus);
        }
    }

    @Override
    public void cancelOrder() {
        orderReposity.cancelOrder(orderDetailsResultModel.getOrder().getId())
                .compose(getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultModel baseResultModel) {
                        dimissLoadingDialog();
                        if (baseResultModel != null && baseResultModel.getCode() == 1) {
                            // The event carries the status read from the cached model, which was
                            // loaded before the cancel, so listeners receive the order's previous
                            // status along with the Cancel operation.
                            EventBusUtils.getDefaultBus().post(new EventMsgOrderOp(getCurrentOrderStatusType(), OrderOpType.Cancel));
                            mView.cancelOrderSuccess();
                        } else {
                            // A reply without code 1 is routed to onServerError directly; the
                            // dialog is already closed above, and the user sees a toast such as
                            // "Cancel order failed : Server error.".
                            onServerError(new ServerException("Server error."));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Dismisses the loading dialog on transport or HTTP failures, after the
                        // base subscriber has dispatched the error.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Cancel order failed : " + e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Cancel order failed : " + e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Cancel order failed : " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteOrder() {
        orderReposity.deleteOrder(orderDetailsResultModel.getOrder().getId())
                .compose(getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultModel baseResultModel) {
                        dimissLoadingDialog();
                        if (baseResultModel != null && baseResultModel.getCode() == 1) {
                            // The status is again taken from the cached model before the event is
                            // posted, and getCurrentOrderStatusType throws if that status is not
                            // one of the four known values.
                            EventBusUtils.getDefaultBus().post(new EventMsgOrderOp(getCurrentOrderStatusType(), OrderOpType.Delete));
                            mView.deleteOrderSuccess();
                        } else {
                            onServerError(new ServerException("Server error."));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show("Delete order failed : " + e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Delete order failed : " + e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Delete order failed : " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void receiveOrder(String delivaryCode) {
        // No scheduler transformer is applied in this chain, so which threads the request and
        // callbacks use depends on what the repository's observable already does.
        orderReposity.orderConfirmReceipt(delivaryCode)
                .subscribe(new BaseHttpSubscriber<OrderConfirmReceiptBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(OrderConfirmReceiptBean baseResultModel) {
                        dimissLoadingDialog();
                        if (baseResultModel != null && baseResultModel.getCode() == 1) {
                            EventBusUtils.getDefaultBus().post(new EventMsgOrderOp(getCurrentOrderStatusType(), OrderOpType.Receive));
                            // The view gets the same callback that deleteOrder uses after a
                            // successful delete.
                            mView.deleteOrderSuccess();
                        } else {
                            onServerError(new ServerException("Server error."));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // The three failure handlers here show toasts with the same text as
                        // deleteOrder.
                        ToastUtils.show("Delete order failed : " + e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Delete order failed : " + e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Delete order failed : " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onMail(OrderDtBuyerSupplierInfoModel itemModel) {
        Intent i = new Intent(mContext, SimpleContactSupplierActivity.class);
        i.putExtra("supplierUserName", itemModel.orderResultModel.getOrder().getSupplierUserName());
        i.putExtra("companyName", "");
        // The supplier id is turned into a string by concatenating it to an empty string before it
        // is put in the intent.
        i.putExtra("supplierId", "" +
                itemModel.orderResultModel.getOrder().getSupplierUserId());
        mContext.startActivity(i);
    }

    @Override
    public void onChat(OrderDtBuyerSupplierInfoModel itemModel) {
        Intent i = new Intent(mContext, ChatActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("msgOwn", "" + itemModel.orderResultModel.getOrder().getSupplierUserId());
        i.putExtras(b);
        mContext.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderDetailsResultModel = savedInstanceState.getParcelable(mView.TAG_ORDER_DETAILS_RESULT);
        }
    }

    /**
     * The remaining lifecycle callbacks have no work to do in this presenter.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(mView.TAG_ORDER_DETAILS_RESULT, orderDetailsResultModel);
    }

    @Override
    public OrderDetailsResultModel getOrderDetailsResultModel() {
        return orderDetailsResultModel;
    }
}
