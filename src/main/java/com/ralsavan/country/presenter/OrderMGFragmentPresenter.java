/*
 * Loads a user's orders page by page, builds each order into list rows for the view, and runs the
 * row actions: cancel, delete, pay, receive, share and opening details. Requests are built from
 * the fragment's origin type, the view's order source and this presenter's status. Each response
 * updates the shared page info and counts, and one subscriber either replaces or extends dataList
 * depending on isRefresh. A one-second ticker counts down per-order timers that the row builder
 * registers, and posts each value on the event bus. Cancel and delete post an operation message,
 * and onHandleOrderOp decides from such a message whether to reload.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderOpType;
import com.ralsavan.country.common.OrderOriginType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.common.RoleType;
import com.ralsavan.country.contract.OrderMGFragmentContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.data.bean.model.OrderListOrderLItemModel;
import com.ralsavan.country.data.bean.model.OrderListOrderModel;
import com.ralsavan.country.data.bean.model.OrderListParamsModel;
import com.ralsavan.country.data.bean.model.OrderListResultModel;
import com.ralsavan.country.data.bean.model.OrderMGListGoodsItem;
import com.ralsavan.country.data.bean.model.OrderMGListHeader;
import com.ralsavan.country.data.bean.model.OrderMGListStatusItem;
import com.ralsavan.country.data.bean.model.PageInfoModel;
import com.ralsavan.country.data.bean.model.SaleActivityOrderInfoModel;
import com.ralsavan.country.data.bean.model.message.EventMsgOrderOp;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.domain.repository.impl.OrderReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.OrderDetailsActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentCNActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.fragment.OrderMGFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderMGFragmentPresenter extends BasePresenter<OrderMGFragmentContract.View> implements OrderMGFragmentContract.Presenter {

    /**
     * Gets one disposable per list, cancel or delete request subscription plus the ticker; only
     * initCountDowner and onDestroy empty it.
     */
    private CompositeDisposable subscriptions;

    private OrderReposity orderReposity;

    /**
     * Chooses how the shared list subscriber uses a result: true replaces dataList and sends
     * errors to full-page error views, false appends rows and sends errors to the load-more
     * footer. The subscriber reads it when results arrive, not when the request starts.
     */
    private boolean isRefresh;

    /**
     * Status tab this presenter lists; it selects the status filter of every request and is
     * compared with incoming operation messages in onHandleOrderOp.
     */
    private OrderStatusType status;

    /**
     * Rows handed to the view. A refresh swaps in the new page's list, and load more appends to it
     * and passes the same list back.
     */
    private List<BaseAdapterItem> dataList;

    private OrderListAllStateCountModel stateCountModel;
    private OrderListResultModel orderListResultModel;
    /**
     * Paging of the latest successful response; onRefresh resets it to page 1 of 15, and
     * loadMoreOrderList reads the next page and size from it.
     */
    private PageInfoModel pageInfoModel;

    /**
     * 最近一次准备操作的订单
     */
    private OrderMGListStatusItem focusedOrderItem;

    /**
     * Share link with its last path segment URL-encoded, kept in a field so the share customize
     * callback can read it when a platform is picked.
     */
    private String urlStr;

    //处理之后的新列表数据
    private List<BaseAdapterItem> dataListNew;
    //群购倒计时标记
    private SparseArray<Long> groupDealUserArray;

    /**
     * The ticker starts here and keeps running until onDestroy clears subscriptions.
     */
    public OrderMGFragmentPresenter(Context context, OrderMGFragmentContract.View view) {
        super(context, view);
        dataListNew = new ArrayList<>();
        groupDealUserArray = new SparseArray<>();
        subscriptions = new CompositeDisposable();
        orderReposity = new OrderReposity();
        dataList = new ArrayList<>();
        initCountDowner();
    }

    @Override
    public void start() {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;

        // Both branches leave page 1 with size 15; 15 is also the full-page size that
        // getOrderListResultObservable uses to decide hasNextPage.
        if (pageInfoModel == null) {
            pageInfoModel = new PageInfoModel();
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(15);
        } else {
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(15);
        }

        refreshOrderList();
    }

    /**
     * Starts a one-second ticker that counts down every entry in groupDealUserArray and posts each
     * new value on the event bus. Entries above zero lose up to one second per tick, never going
     * below zero. They stay in the array, since nothing here removes keys. clear() disposes any
     * earlier ticker before this one is added, so only one ticker is held.
     */
    private void initCountDowner() {
        Disposable disposable = getCountDownObservable()
                .map(new Function<Long, SparseArray<Long>>() {
                    @Override
                    public SparseArray<Long> apply(Long aLong) {
                        // Observable.interval emits on RxJava's computation scheduler, so this map
                        // runs off the main thread; the same lock is taken by
                        // handleOrderListFunction when it writes the array.
                        synchronized (groupDealUserArray) {
                        for (int i = 0; i < groupDealUserArray.size(); i++) {
                            int key = groupDealUserArray.keyAt(i);
                            Long countDownTime = groupDealUserArray.get(key);
                            // For example, a residue time of 30 s is stored as 30000. The first
                            // tick stores and posts 29000, and the last one stores and posts 0.
                            if(countDownTime > 0){
                                groupDealUserArray.put(key, Math.max(0L, countDownTime - 1000));
                                MessageGroupDealCountdown redPacketsCountdown = new MessageGroupDealCountdown(key, Math.max(0L, countDownTime - 1000), MessageGroupDealCountdown.TYPE_COUNT);
                                EventBusUtils.getDefaultBus().post(redPacketsCountdown);
                            }

                        }
                        }
                        // The returned array is not used; the subscriber below does nothing, and
                        // all output goes through the event bus posts above.
                        return groupDealUserArray;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SparseArray<Long>>() {
                    @Override
                    public void accept(SparseArray<Long> countDownData) {
                    }
                });
        subscriptions.clear();
        subscriptions.add(disposable);
    }

    /**
     * Ticks once a second, starting one second after subscription; only the timing is used, not
     * the tick value.
     */
    public Observable<Long>getCountDownObservable(){
        return Observable.interval(1, TimeUnit.SECONDS)
                .toFlowable(BackpressureStrategy.DROP)
                .toObservable();
    };

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction() {
        // Flattens each order into a header row, one goods row per order item and a status row, in
        // that order, so each order is a contiguous block. For example, orders with 3 items and 1
        // item give 5 + 3 = 8 rows.
        return new Function<OrderListResultModel, List<BaseAdapterItem>>() {

            @Override
            public List<BaseAdapterItem> apply(OrderListResultModel orderListResultModel) {
                List<OrderListOrderModel> orderlist = orderListResultModel.getOrderList();

                // A new list for each response keeps a later page's rows apart from dataList,
                // which after a refresh is the list an earlier call returned.
                dataListNew = new ArrayList<>();
                for (OrderListOrderModel order : orderlist) {
                    OrderMGListHeader orderMGListHeader = new OrderMGListHeader();
                    orderMGListHeader.orderListOrderModel = order;
                    dataListNew.add(orderMGListHeader);

                    List<OrderListOrderLItemModel> orderItems = order.getOrderItemList();
                    for (OrderListOrderLItemModel orderItem : orderItems) {
                        OrderMGListGoodsItem orderMGListGoodsItem = new OrderMGListGoodsItem();
                        orderMGListGoodsItem.orderListOrderModel = order;
                        orderMGListGoodsItem.orderListOrderLItemModel = orderItem;
                        dataListNew.add(orderMGListGoodsItem);
                    }

                    OrderMGListStatusItem orderMGListStatusItem = new OrderMGListStatusItem();
                    orderMGListStatusItem.orderListOrderModel = order;
                    dataListNew.add(orderMGListStatusItem);
                    SaleActivityOrderInfoModel saleActivityOrderInfo = order.getSaleActivityOrderInfo();
                    // Each order uses up to three keys from its hashCode: +0 for the group-buy
                    // residue time, +1 for the received time and +2 for the time left. Residue and
                    // received times are multiplied by 1000, so a residue of 120 is stored as
                    // 120000. A residue of 1 or less is not registered, and put replaces an
                    // existing value, so reloading an order restarts its countdown.
                    synchronized (groupDealUserArray) {
                    if(saleActivityOrderInfo != null && saleActivityOrderInfo.getResidueTime() > 1){
                        groupDealUserArray.put(order.hashCode(), order.getSaleActivityOrderInfo().getResidueTime() * 1000L);
                    }
                    if (order.getReceivedTime() != null && order.getReceivedTime() > 0) {
                        groupDealUserArray.put(order.hashCode() + 1, order.getReceivedTime() * 1000L);
                    }

                    if (order.getTimeLeft() != null && order.getTimeLeft() > 0) {
                        groupDealUserArray.put(order.hashCode() + 2, order.getTimeLeft());
                    }
                    }
                }

                return dataListNew;
            }

        };
    }

    @Override
    public void refreshOrderList() {
        // pageInfoModel must be non-null here, as onRefresh ensures. The repository response
        // updates page info and counts before it is mapped to rows for the shared list subscriber.
        getOrderListResultObservable(pageInfoModel)
                .map(handleOrderListFunction())
                .compose(getFromBGtoUITranform())
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) {
                    }
                })
                .subscribe(getOrderListSubscriber());
    }

    // 加载更多列表数据
    public void loadMoreOrderList() {

        // A separate page object is sent so that pageInfoModel changes only when the response
        // arrives. For example, after page 2 of size 15 has loaded, nextPage is 3 and page 3 is
        // requested.
        PageInfoModel nextPageInfoModel = new PageInfoModel();

        nextPageInfoModel.setPageNo(pageInfoModel.getNextPage());
        nextPageInfoModel.setPageSize(pageInfoModel.getPageSize());
        getOrderListResultObservable(nextPageInfoModel)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) {
                    }
                })
               .map(handleOrderListFunction())
                .compose(getFromBGtoUITranform())
                .subscribe(getOrderListSubscriber());
    }

    /**
     * A new subscriber is made for each request, and all of them share dataList and isRefresh.
     */
    private BaseHttpSubscriber<List<BaseAdapterItem>> getOrderListSubscriber() {
        return new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the disposable lets onDestroy cancel a request still in flight.
                subscriptions.add(d);
                showLoadingDialog();
            }

            @Override
            public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                dimissLoadingDialog();

                updateSuccessState();

                mView.showDataPage();

                // On refresh the new page becomes the whole list and the swipe indicator stops. On
                // load more the rows are appended and the footer is reset so the next scroll can
                // load again.
                if (isRefresh) {

                    dataList.clear();

                    dataList = baseAdapterItems;

                    mView.getSrlDataPage().setRefreshing(false);

                    mView.refreshOrderListSuccess(dataList);
                } else {

                    dataList.addAll(baseAdapterItems);

                    mView.loadMoreOrderListSuccess(dataList);

                    mView.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every error hides the dialog, stops the swipe indicator and shows the message as
                // a toast, for refresh and load more alike.
                dimissLoadingDialog();
                mView.getSrlDataPage().setRefreshing(false);
                ToastUtils.show(e.getMessage());

            }

            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
                // A failed refresh replaces the page with the server error view, while a failed
                // load more only marks the footer and keeps the rows already shown.
                if (isRefresh) {
                    mView.showServerErrorPage();
                } else {
                    mView.getRefreshLoadMoreAdapter().setLoadMoreErrorServer();
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                super.onNetworkError(e);
                if (isRefresh) {
                    mView.showNetErrorPage();
                } else {
                    mView.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                // Other errors reuse the network error page and the network footer state.
                if (isRefresh) {
                    mView.showNetErrorPage();
                } else {
                    mView.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void updateSuccessState() {

    }

    @Override
    public Observable<OrderListResultModel> getOrderListResultObservable(final PageInfoModel pageInfo) {

        // Parameters combine the logged-in user's id, the buyer role, the requested page and an
        // order filter built below.
        OrderListParamsModel orderListParamsModel = new OrderListParamsModel();

        orderListParamsModel.setUserId(getUserInfo().getId());
        orderListParamsModel.setRoleType(RoleType.BUYER.getRoleType());

        orderListParamsModel.setPageNo(pageInfo.getPageNo());
        orderListParamsModel.setPageSize(pageInfo.getPageSize());

        OrderListParamsModel.OrderBean orderBean = new OrderListParamsModel.OrderBean();


        // The static origin type of the fragment sets the first filter: the normal make type
        // becomes a comma list of three origins, and any other type sets a single origin.
        if (OrderMGFragment.orderOriginType == OrderOriginType.ORDER_MAKE_NORMAL) {

            orderBean.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + ","
                    + OrderOriginType.ORDER_MAKE_FLASH_SALE.getOriginType() + ","
                    + OrderOriginType.ORDER_BILL_GROUP_DEAL.getOriginType());

        } else {
            orderBean.setOrderOrigin(OrderMGFragment.orderOriginType.getOriginType());
        }

        // The view's order source then sets the origins list: 0 gives the three make and
        // group-deal origins, 1 only the bill normal origin, and 2 make normal plus bill AMP
        // normal with the role switched to AMPER. Other values keep the filter set above, and the
        // single origin from setOrderOrigin is never cleared here.
        switch (mView.getOrderFrom()) {

            case 0:
                orderBean.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + ","
                        + OrderOriginType.ORDER_MAKE_FLASH_SALE.getOriginType() + ","
                        + OrderOriginType.ORDER_BILL_GROUP_DEAL.getOriginType());
                break;
            case 1:
                orderBean.setOrderOrigins(OrderOriginType.ORDER_BILL_NORMAL.getOriginType() + "");
                break;
            case 2:
                orderBean.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + ","
                        + OrderOriginType.ORDER_BILL_AMP_NORMAL.getOriginType());

                orderListParamsModel.setRoleType(RoleType.AMPER.getRoleType());
                break;
        }

        // status must be set first, since a switch on a null enum throws NullPointerException. The
        // three pending tabs send an uncompleted type name, with payment status 0 for pending
        // payment and shipping status 0 for pending delivery; every other status sends its own
        // order status code.
        switch (status) {
            case PENDING_PAYMENT:
                orderBean.setPaymentStatus(0);
                orderBean.setUncompletedType("pendingPayment");
                break;
            case PENDING_RECEIVING:
                orderBean.setUncompletedType("pendingReceiving");
                break;
            case PENDING_DELIVERY:
                orderBean.setShippingStatus(0);
                orderBean.setUncompletedType("pendingDelivery");
                break;
            default:
                orderBean.setOrderStatus(status.getOrderStatus());
                break;
        }

        orderListParamsModel.setOrder(orderBean);

        return orderReposity.getOrderList(orderListParamsModel)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) {
                        // A null response or a code other than 1 throws ServerException, which
                        // reaches the subscriber as an error; the fields below then keep the
                        // previous response's values.
                        if (orderListResultModel == null || orderListResultModel.getCode() != 1)
                            throw new ServerException("Server error : get order list failed.");

                        // Keeps the counts, the whole response for onSaveInstanceState and its
                        // page info, which becomes the base for the next load more; a response
                        // without page info leaves pageInfoModel null.
                        stateCountModel = orderListResultModel.getCountMap();
                        OrderMGFragmentPresenter.this.orderListResultModel = orderListResultModel;

                        pageInfoModel = orderListResultModel.getPage();

                        if (pageInfoModel != null) {

                            // A full page of 15 orders means another page may exist, and a shorter
                            // or missing list ends paging. For example, 15 orders on page 2 give
                            // hasNextPage true, while 9 orders give false.
                            if (orderListResultModel.getOrderList() == null) {
                                pageInfoModel.setHasNextPage(false);
                            } else if (orderListResultModel.getOrderList().size() == 15) {
                                pageInfoModel.setHasNextPage(true);
                            } else {
                                pageInfoModel.setHasNextPage(false);
                            }


                            // nextPage is set to pageNo + 1 whether or not another page exists;
                            // onLoadMoreRequest checks hasNextPage before using it.
                            pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
                        }
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores status, the last response and the counts under the keys onSaveInstanceState
        // writes. pageInfoModel and dataList are not restored, so onRefresh must run before any
        // load more.
        if (savedInstanceState != null) {
            status = (OrderStatusType) savedInstanceState.getSerializable("TAG_ORDER_STATUS");
            orderListResultModel = savedInstanceState.getParcelable("TAG_ORDER_RESULT_DATA");
            stateCountModel = savedInstanceState.getParcelable("TAG_ORDER_COUNT_STATUS");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("TAG_ORDER_STATUS", status);
        outState.putParcelable("TAG_ORDER_RESULT_DATA", orderListResultModel);
        outState.putParcelable("TAG_ORDER_COUNT_STATUS", stateCountModel);
    }

    @Override
    public void onDestroy() {
        // The countdown ticker and the list, cancel and delete requests are held in
        // subscriptions, so they are disposed here.
        if (subscriptions != null && subscriptions.size() > 0) {
            subscriptions.clear();
        }
    }

    /**
     * 取消订单
     *
     * @param itemModel
     */
    @Override
    public void onCancel(OrderMGListStatusItem itemModel) {
        // Remembers the order so code that confirms the dialog can read it through
        // getFocusedOrderItem; the request runs only when cancelOrder is called.
        focusedOrderItem = itemModel;
        mView.showDialogOrderCancel(itemModel);
    }

    /**
     * 删除订单
     *
     * @param itemModel
     */
    @Override
    public void onDelete(OrderMGListStatusItem itemModel) {
        // Same pattern as onCancel: the delete request runs only when deleteOrder is called.
        focusedOrderItem = itemModel;
        mView.showDialogOrderDelete(itemModel);
    }

    /**
     * 支付订单
     *
     * @param itemModel
     */
    @Override
    public void onPay(OrderMGListStatusItem itemModel) {
        focusedOrderItem = itemModel;
        //如果是国内版跳转国内支付方式支付
        if("CN".equals(mContext.getString(R.string.current_launguge))){
            String orderCode = String.valueOf(itemModel.orderListOrderModel.getId());
            String amount = String.valueOf(itemModel.orderListOrderModel.getOrderTotalAmount());
            mContext.startActivity(OrderPaymentCNActivity.newStartIntent(mContext, orderCode, amount));
        } else {
            String orderCode = String.valueOf(itemModel.orderListOrderModel.getId());
            String amount = String.valueOf(itemModel.orderListOrderModel.getOrderTotalAmount());
            Integer orderOrigin = itemModel.orderListOrderModel.getOrderOrigin();
            mContext.startActivity(OrderPaymentNewActivity.newStartIntent(mContext, orderCode, orderOrigin, amount, itemModel.isGroupDeal));
        }

    }

    /**
     * 确认收货
     *
     * @param itemModel
     */
    @Override
    public void onReceive(OrderMGListStatusItem itemModel) {

        // opt equal to Detail opens details with false and any other opt opens them with true; opt
        // must not be null, or equals throws.
        if(itemModel.opt.equals("Detail")) {
            //如果没有下一步操作, 则空白显示,点击事件换为订单详情
            // 跳转到订单详情界面
            Intent intent = OrderDetailsActivity.onNewIntent(mContext, itemModel.orderListOrderModel.getId(), false);

            mContext.startActivity(intent);
        }else {
            Intent intent = OrderDetailsActivity.onNewIntent(mContext, itemModel.orderListOrderModel.getId(), true);

            mContext.startActivity(intent);
        }
    }

    @Override
    public void onInviteNow(OrderMGListStatusItem itemModel) {
        showShare(itemModel);
    }

    private void showShare(OrderMGListStatusItem itemModel) {
        // The order must carry sale activity info with a share URL, since both are dereferenced
        // without a null check.
        final SaleActivityOrderInfoModel saleActivityOrderInfoModel = itemModel.orderListOrderModel.getSaleActivityOrderInfo();
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        // The raw share URL is a fallback title; it stays only if the try block throws before the
        // title is set again below.
        oks.setTitle(saleActivityOrderInfoModel.getShareUrl());

        try {
            String shareUrl = saleActivityOrderInfoModel.getShareUrl();
            // Splits the URL at its last slash and encodes only the final segment. For example, a
            // URL ending in /ab c becomes one ending in /ab+c, since URLEncoder writes a space as
            // a plus.
            int endIndex = shareUrl.lastIndexOf("/");
            urlStr=shareUrl;
            String uri = shareUrl.substring(endIndex + 1);
            // Spots left is the minimum number of people minus the number who joined, so a minimum
            // of 5 with 3 joined gives Only 2 Spot Left.
            int people = (saleActivityOrderInfoModel.getPeopleMinNum() - saleActivityOrderInfoModel.getJoinNum());
            String country = SharedPreferencesUtils.getCurrentCountryUnit();
            int actPrice = saleActivityOrderInfoModel.getActivityPrice();
            String goodsName = saleActivityOrderInfoModel.getGoodsName();
            // Default share text with the group price and the original price, each prefixed with
            // the current country unit.
            StringBuilder sb = new StringBuilder();
            sb.append("Group-Buying Price @"+SharedPreferencesUtils.getCurrentCountryUnit()+" ");
            sb.append(saleActivityOrderInfoModel.getActivityPrice());
            sb.append("(Was "+SharedPreferencesUtils.getCurrentCountryUnit()+" ");
            sb.append(saleActivityOrderInfoModel.getOriginalPrice()+")");
            sb.append("\nShop together and save money");


            urlStr = urlStr.substring(0, endIndex) + "/" + URLEncoder.encode(uri, "utf-8");

            oks.setTitle("【Only "+people+" Spot Left】@"+country+" "+actPrice+goodsName);
            oks.setTitleUrl(urlStr);
            oks.setUrl(urlStr);
            // text是分享文本，所有平台都需要这个字段
            oks.setText(sb.toString());
            oks.setImageUrl(saleActivityOrderInfoModel.getCoverUrl());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("");
        // Set again outside the try, so the cover image is present even when encoding fails.
        oks.setImageUrl(saleActivityOrderInfoModel.getCoverUrl());
        oks.setSite(mContext.getString(R.string.app_name));

        // Adds a custom share entry with the QR code icon; tapping it asks the view to show the
        // share picture instead of sharing to a platform.
        oks.setCustomerLogo(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.qrcode_balck),
                "Face Scan",
                new View.OnClickListener() {
                    public void onClick(View v) {
                        mView.showShareQrCode(saleActivityOrderInfoModel.getSharePicUrl());
                    }
                });


        // Runs once a platform is chosen. WhatsApp, Twitter and Facebook get a single text with
        // the spots-left line, the encoded link and the price lines, built from urlStr at that
        // moment. Facebook and Twitter also get the cover image, and other platforms keep the
        // defaults set above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                String name = platform.getName();

                if("WhatsApp".equals(name) || "Twitter".equals(name) || "Facebook".equals(name)) {

                    shareParams.setText("【Only "+(saleActivityOrderInfoModel.getPeopleMinNum() - saleActivityOrderInfoModel.getJoinNum())+" Spot Left】@" +
                            SharedPreferencesUtils.getCurrentCountryUnit()+" "+saleActivityOrderInfoModel.getActivityPrice()+
                            saleActivityOrderInfoModel.getGoodsName()+"\n" +urlStr+
                            "\n"+"Group-Buying Price @"+SharedPreferencesUtils.getCurrentCountryUnit()+" "+
                            saleActivityOrderInfoModel.getActivityPrice()+
                            "(Was "+SharedPreferencesUtils.getCurrentCountryUnit()+" "+saleActivityOrderInfoModel.getOriginalPrice()+")"+
                            "\nShop together and save money");

                    if("Facebook".equals(name) || "Twitter".equals(name)) {
                        shareParams.setImageUrl(saleActivityOrderInfoModel.getCoverUrl());
                    }
                }
            }
        });

        oks.show(mContext);
    }

    @Override
    public void onOrderDetail(OrderMGListStatusItem itemModel) {
        // Opens details with the false flag, the same as a status row whose opt is Detail.
        Intent intent = OrderDetailsActivity.onNewIntent(mContext, itemModel.orderListOrderModel.getId(), false);
        mContext.startActivity(intent);
    }

    @Override
    public void onGoodsItemClick(OrderMGListGoodsItem itemModel) {
        Intent toDetails = new Intent(mContext, ProductDetailActivity.class);
        // The goods id is sent as a String extra, while onGoodsItem puts whatever type getGoodsId
        // returns.
        toDetails.putExtra("goodsId",itemModel.orderListOrderLItemModel.getGoodsId()+"");
        mContext.startActivity(toDetails);
    }


    @Override
    public void cancelOrder(OrderMGListStatusItem focusedOrderItem) {
        // Nothing in the list changes here. On code 1 an EventMsgOrderOp carrying this presenter's
        // status and Cancel is posted, and reloading is left to onHandleOrderOp.
        orderReposity.cancelOrder(focusedOrderItem.orderListOrderModel.getId())
                .compose(getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        subscriptions.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultModel baseResultModel) {
                        dimissLoadingDialog();

                        if (baseResultModel != null && baseResultModel.getCode() == 1) {
                            EventMsgOrderOp msgOrderOp = new EventMsgOrderOp(status, OrderOpType.Cancel);
                            EventBusUtils.getDefaultBus().post(msgOrderOp);
                        } else {
                            // Calling onServerError directly shows the failure toast; the dialog
                            // was already dismissed above.
                            onServerError(new ServerException("Server error."));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the dialog on any error; the toasts come from the specific
                        // handlers below.
                        super.onError(e);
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
    public void deleteOrder(OrderMGListStatusItem focusedOrderItem) {
        // Mirrors cancelOrder, but posts Delete, which onHandleOrderOp matches against completed
        // and cancelled tabs as well.
        orderReposity.deleteOrder(focusedOrderItem.orderListOrderModel.getId())
                .compose(getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultModel>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        subscriptions.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultModel baseResultModel) {
                        dimissLoadingDialog();

                        if (baseResultModel != null && baseResultModel.getCode() == 1) {
                            EventMsgOrderOp msgOrderOp = new EventMsgOrderOp(status, OrderOpType.Delete);
                            EventBusUtils.getDefaultBus().post(msgOrderOp);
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
    public void onHandleOrderOp(EventMsgOrderOp msgOrderOp) {
        // The outer subscribeOn puts the subscription, and with it showLoadingDialog, on the main
        // thread; the inner one moves just and the map to an io thread, and observeOn brings the
        // result back to the main thread.
        Observable.just(msgOrderOp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<EventMsgOrderOp, Boolean>() {
                    @Override
                    public Boolean apply(EventMsgOrderOp msgOrderOp) {
                        boolean toRefresh = false;
                        // The decision uses curOrderType carried in the message. cancelOrder and
                        // deleteOrder fill it with the sending presenter's status, so Cancel and
                        // Delete also check this presenter's status. Any other operation type
                        // throws, which ends in onError and a toast instead of a refresh.
                        switch (msgOrderOp.curOrderOp) {
                            // For example, a Cancel sent from a PENDING_PAYMENT tab reloads
                            // presenters on ALL, CANCELLED or PENDING_PAYMENT, while one on
                            // COMPLETED stays as it is.
                            case Cancel:
                                if (msgOrderOp.curOrderType == OrderStatusType.ALL ||
                                        msgOrderOp.curOrderType == OrderStatusType.CANCELLED ||
                                        msgOrderOp.curOrderType == status ||
                                        status == OrderStatusType.ALL ||
                                        status == OrderStatusType.CANCELLED)
                                    toRefresh = true;
                                break;
                            case Delete:
                                if (msgOrderOp.curOrderType == OrderStatusType.ALL ||
                                        msgOrderOp.curOrderType == OrderStatusType.COMPLETED ||
                                        msgOrderOp.curOrderType == OrderStatusType.CANCELLED ||
                                        msgOrderOp.curOrderType == status ||
                                        status == OrderStatusType.ALL ||
                                        status == OrderStatusType.COMPLETED ||
                                        status == OrderStatusType.CANCELLED) {
                                    toRefresh = true;
                                }
                                break;
                            // Pay and Receive look only at the sender's status: ALL, UNCOMPLETED
                            // or COMPLETED reloads every presenter that handles the message,
                            // whatever its own tab.
                            case Pay:
                                if (msgOrderOp.curOrderType == OrderStatusType.ALL ||
                                        msgOrderOp.curOrderType == OrderStatusType.UNCOMPLETED ||
                                        msgOrderOp.curOrderType == OrderStatusType.COMPLETED)
                                    toRefresh = true;
                                break;
                            case Receive:
                                if (msgOrderOp.curOrderType == OrderStatusType.ALL ||
                                        msgOrderOp.curOrderType == OrderStatusType.UNCOMPLETED ||
                                        msgOrderOp.curOrderType == OrderStatusType.COMPLETED)
                                    toRefresh = true;
                                break;
                            default:
                                throw new IllegalStateException("Order operation type error.");
                        }
                        return toRefresh;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // The disposable is ignored, so this chain is not in subscriptions and
                    // onDestroy does not dispose it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean toRefresh) {
                        dimissLoadingDialog();
                        if (toRefresh) {
                            // The reload resets paging to page 1 and replaces the whole list.
                            onRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        ToastUtils.show("Updata order info error.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onGoodsItem(OrderMGListGoodsItem orderMGListGoodsItem) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("goodsId", orderMGListGoodsItem.orderListOrderLItemModel.getGoodsId());
        mContext.startActivity(intent);
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {

    }

    /**
     * 加载更多
     * 获取下一页数据
     */
    @Override
    public void onLoadMoreRequest() {
        // pageInfoModel must come from an earlier response. Without a next page, the footer's
        // no-data state is posted to the list view's queue, so it runs after the current callback.
        isRefresh = false;

        if (pageInfoModel.isHasNextPage()) {
            loadMoreOrderList();
        } else {
            mView.getRvOrderItems().post(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            });
        }
    }

    /**
     * 服务器错误后重新加载更多
     */
    @Override
    public void onErrorServerRequest() {
        // A failed response does not touch pageInfoModel, so this retry asks for the same next
        // page again.
        isRefresh = false;

        loadMoreOrderList();
    }

    /**
     * 网络请求错误后重新加载更多
     */
    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;

        loadMoreOrderList();
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;

        loadMoreOrderList();
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;

        // Rebuilds nextPage from the last page number before loading, even when hasNextPage was
        // false; pageNo 3 gives a request for page 4.
        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
        loadMoreOrderList();
    }

    @Override
    public OrderStatusType getStatus() {
        return status;
    }

    @Override
    public void setStatus(OrderStatusType status) {
        this.status = status;
    }

    @Override
    public List<BaseAdapterItem> getDataList() {
        // Returns the live list, which the next refresh may replace and load more may append to.
        return dataList;
    }

    @Override
    public OrderListAllStateCountModel getStateCountModel() {
        return stateCountModel;
    }

    @Override
    public OrderListResultModel getOrderListResultModel() {
        return orderListResultModel;
    }

    @Override
    public PageInfoModel getPageInfoModel() {
        return pageInfoModel;
    }

    @Override
    public OrderMGListStatusItem getFocusedOrderItem() {
        // Set by onCancel, onDelete and onPay, and by setFocusedOrderItem; it stays on the last
        // order touched.
        return focusedOrderItem;
    }

    @Override
    public void setFocusedOrderItem(OrderMGListStatusItem focusedOrderItem) {
        this.focusedOrderItem = focusedOrderItem;
    }
}
