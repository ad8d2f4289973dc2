/*
 * Shows the detail of one order and lets the user act on it, as buyer or seller. A caller builds
 * the launch intent with newStartIntent (buyer) or newStartIntentSeller (seller, which also
 * carries the list item). initArgument reads status, id and type from saved state or the intent,
 * and initData asks the presenter to fetch the detail. On success, getOrderManagementDetailSuccess
 * fills the list and picks the bottom action rows from the order and payment status. Confirmed
 * dialogs call the presenter's cancel, delete or complete methods, whose success callbacks post an
 * option message on the app RxBus and close the screen; two RxBus subscriptions react to payment
 * results and order-option messages.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderManagementDetailContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.OrderManagementItemAdatper;
import com.ralsavan.country.presentation.view.ViewHolderOrderMgBasicInfo;
import com.ralsavan.country.presenter.OrderManagementDetailPresenter;
import com.garterex.oa.im.imactivity.ChatActivity;

import io.reactivex.functions.Consumer;

/**
 * 订单管理，订单详情页面
 */
public class OrderManagementDetailActivity
        extends BaseToolbarCompatActivity<OrderManagementDetailPresenter>
        implements OrderManagementDetailContract.View,
        BasicAlertDialog.OnActionListener, OrderManagementItemAdatper.OnOptionListener, ViewHolderOrderMgBasicInfo.OnOrderOptionListener {

    /**
     * Views are bound by ButterKnife in onCreate and again in initView, so they are only usable
     * after those run.
     */
    @BindView(R.id.rv_order_detail_items)
    RecyclerView rvOrderDetailItems;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.tv_cannel_order)
    TextView tvCannelOrder;
    @BindView(R.id.tv_comfirm_receipt)
    TextView tvComfirmReceipt;
    /**
     * Bottom action rows; the presenter-facing show*StateOption methods and showOrderOption switch
     * them on and off.
     */
    @BindView(R.id.ll_opton_delete)
    LinearLayout llOptonDelete;
    @BindView(R.id.ll_opton_pending_payment)
    LinearLayout llOptonPendingPayment;
    @BindView(R.id.ll_opton_pending_receiving)
    LinearLayout llOptonPendingReceiving;
    @BindView(R.id.ll_opton_pay_continue)
    LinearLayout llOptonPayContinue;
    @BindView(R.id.ll_opton_pay_now)
    LinearLayout llOptonPayNow;
    @BindView(R.id.tv_opton_pay_continue)
    TextView tvOptonPayContinue;
    @BindView(R.id.tv_opton_pay_now)
    TextView tvOptonPayNow;
    @BindView(R.id.fl_option_container)
    FrameLayout flOptionContainer;
    /**
     * The data page and the four state pages below are shown one at a time by the show*Page
     * methods.
     */
    @BindView(R.id.ll_order_management_detail_data_page)
    LinearLayout llOrderManagementDetailDataPage;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;


    /**
     * Built anew on every successful load, over the detail bean the presenter holds.
     */
    private OrderManagementItemAdatper adapter;

    /**
     * These keys are shared by the launch intent extras and the saved-instance bundle, so
     * initArgument can read either source with the same names.
     */
    private static final String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    private static final String TAG_ORDER_TYPE = "TAG_ORDER_TYPE";
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    public static final String TAG_ORDER_LIST_ITEM = "TAG_ORDER_LIST_ITEM";
    /**
     * Created lazily on first use and kept, so onActionYes and onActionNo can tell the dialogs
     * apart by reference.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;
    private BasicAlertDialog adComfirmOrder;

    private String orderStatus;
    /**
     * Set to -1 when the intent has no id extra.
     */
    private long orderId;
    /**
     * Decides whether the bottom option container is shown (buyer only) and is copied onto the
     * adapter.
     */
    private int orderType = TYPE_ORDER_BUYER;
    /**
     * Only newStartIntentSeller supplies this, so it is null for buyer launches; onReceivePayment
     * and onDelivery read it.
     */
    private OrderBuyerListResultBeanNew.OrderListBean orderListBean;

    public static final int TYPE_ORDER_BUYER = 0;
    public static final int TYPE_ORDER_SELLER = 1;

    /**
     * Both pay buttons open the new payment screen with the order id and the loaded total amount,
     * so the detail must have been fetched before these rows are visible.
     */
    @OnClick({R.id.tv_opton_pay_continue,
            R.id.tv_opton_pay_now})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.tv_opton_pay_continue:
            case R.id.tv_opton_pay_now:
                startActivity(OrderPaymentNewActivity.newStartIntent(this, String.valueOf(orderId), String.valueOf(mPresenter.orderManagementDetailResultBean.getOrder().getOrderTotalAmount()), false));
                break;
        }
    }

    /**
     * Opens the supplier contact screen; the numeric id is turned into a string by concatenation
     * and the company name is sent empty.
     */
    @Override
    public void onMailOption(long supplierId, String supplierName) {
        Intent intent = new Intent(this, SimpleContactSupplierActivity.class);
        intent.putExtra("supplierUserName", supplierName);
        intent.putExtra("companyName", "");
        intent.putExtra("supplierId", "" + supplierId);
        startActivity(intent);
    }

    /**
     * Opens the chat screen, passing the supplier id as a String under the "msgOwn" key.
     */
    @Override
    public void onImOption(long supplierId, String supplierName) {
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgOwn", supplierId + "");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Posts option code 0 on the app bus before closing; delete posts 2 and complete posts 1, so
     * subscribers can tell the three outcomes apart. This activity's own subscriber in initRxBus
     * also receives it and hands it to the presenter.
     */
    @Override
    public void cannelOrderSuccess() {
        MessageOrderManagementOption msg = new MessageOrderManagementOption();
        msg.orderMgOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(msg);
        finish();
    }

    /**
     * Failure only shows a toast; the screen and its dialogs stay as they were.
     */
    @Override
    public void cannelOrderFailed() {
        ToastUtils.show(getString(R.string.order_cancel_failed));
    }

    @Override
    public void deleteOrderSuccess() {
        MessageOrderManagementOption msg = new MessageOrderManagementOption();
        msg.orderMgOption = 2;
        FrameApplication.getInstance().getAppRxBus().send(msg);
        finish();
    }

    @Override
    public void deleteOrderFailed(Exception e) {
        ToastUtils.show(getString(R.string.order_delete_failed));
    }

    @Override
    public void completeOrderSuccess() {
        MessageOrderManagementOption msg = new MessageOrderManagementOption();
        msg.orderMgOption = 1;
        FrameApplication.getInstance().getAppRxBus().send(msg);
        finish();
    }

    /**
     * Seller path: opens the receive-payment screen with the order id and total from the fetched
     * detail, plus the user id from the list item given at launch.
     */
    @Override
    public void onReceivePayment(OrderManagementDetailResultBean orderManagementDetailResultBean) {
        startActivity(OrderPaymentNewActivity.newStartIntentSellerReceivePayment(this, String.valueOf(orderManagementDetailResultBean.getOrder().getId()), String.valueOf(orderManagementDetailResultBean.getOrder().getOrderTotalAmount()), orderListBean.getUserId()));
    }

    /**
     * Passes the list item from the launch intent, not the fetched detail, to the delivery screen.
     */
    @Override
    public void onDelivery(OrderManagementDetailResultBean orderManagementDetailResultBean) {
        startActivity(OrderSellerDeliveryOrderActivity.newStartIntent(orderListBean, this));
    }

    @Override
    public void completeOrderFailed(Exception e) {
        ToastUtils.show(getString(R.string.order_comfirm_failed));
    }

    /**
     * Hides the data page along with every state page; each show*Page method calls this first so
     * exactly one page ends up visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llOrderManagementDetailDataPage.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        llOrderManagementDetailDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * The no-data and both error pages act as retry buttons that fetch the detail again.
     * page_loading is bound but matches no branch, so tapping it does nothing. tv_pay_now opens
     * OrderPaymentActivity, unlike onClick2, which opens OrderPaymentNewActivity.
     */
    @OnClick({R.id.page_no_data,
            R.id.page_loading,
            R.id.page_server_error_retry,
            R.id.page_net_error_retry,
            R.id.tv_delete,
            R.id.tv_cannel_order,
            R.id.tv_comfirm_receipt,
            R.id.tv_pay_now})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_no_data
                || id == R.id.page_server_error_retry
                || id == R.id.page_net_error_retry) {
            mPresenter.getOrderManagementItemDetail();
        } else if (id == R.id.tv_delete) {
            showDeleteOrderDialog();
        } else if (id == R.id.tv_pay_now) {
            startActivity(OrderPaymentActivity.newStartIntent(this, String.valueOf(orderId), String.valueOf(mPresenter.orderManagementDetailResultBean.getOrder().getOrderTotalAmount())));
        } else if (id == R.id.tv_cannel_order) {
            showCancelOrderDialog();
        } else if (id == R.id.tv_comfirm_receipt) {
            showComfirmOrderDialog();
        }
    }

    /**
     * These four state methods set only the pending-payment, delete and pending-receiving rows;
     * the pay-now and pay-continue rows are left as they were.
     */
    @Override
    public void showOrderPendingPaymentStateOption() {
        llOptonPendingPayment.setVisibility(View.VISIBLE);
        llOptonDelete.setVisibility(View.GONE);
        llOptonPendingReceiving.setVisibility(View.GONE);
    }

    @Override
    public void showOrderPendingDeliveryStateOption() {
        // Pending delivery offers no action, so all three rows are hidden.
        llOptonPendingPayment.setVisibility(View.GONE);
        llOptonDelete.setVisibility(View.GONE);
        llOptonPendingReceiving.setVisibility(View.GONE);
    }

    @Override
    public void showOrderPendingReceivingStateOption() {
        llOptonPendingPayment.setVisibility(View.GONE);
        llOptonDelete.setVisibility(View.GONE);
        llOptonPendingReceiving.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderCompletedCanceledStateOption() {
        llOptonPendingPayment.setVisibility(View.GONE);
        llOptonDelete.setVisibility(View.VISIBLE);
        llOptonPendingReceiving.setVisibility(View.GONE);
    }

    /**
     * Covers all five action rows, so showOrderOption can start from a blank bar.
     */
    private void hideAllOptionView() {
        llOptonDelete.setVisibility(View.GONE);
        llOptonPayContinue.setVisibility(View.GONE);
        llOptonPayNow.setVisibility(View.GONE);
        llOptonPendingPayment.setVisibility(View.GONE);
        llOptonPendingReceiving.setVisibility(View.GONE);
    }

    @Override
    public void showOrderOptionView(OrderManagementDetailResultBean orderManagementDetailResultBean) {
        showOrderOption(orderManagementDetailResultBean);
    }

    /**
     * Buyer launch: no list item is attached, so orderListBean stays null.
     */
    public static Intent newStartIntent(Context context, String orderStatus, long orderId) {
        Intent intent = new Intent(context, OrderManagementDetailActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, orderStatus);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_TYPE, TYPE_ORDER_BUYER);
        return intent;
    }

    /**
     * Seller launch: the list item is stored as a Parcelable, matching getParcelableExtra in
     * initArgument.
     */
    public static Intent newStartIntentSeller(Context context, String orderStatus, long orderId, OrderBuyerListResultBeanNew.OrderListBean orderListBean) {
        Intent intent = new Intent(context, OrderManagementDetailActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, orderStatus);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_TYPE, TYPE_ORDER_SELLER);
        intent.putExtra(TAG_ORDER_LIST_ITEM, orderListBean);
        return intent;
    }

    @Override
    public void onPaymentCheckBill(OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean) {
        mLog.d("on payment check bill");
    }

    /**
     * Stores the chosen delivery item on the presenter before opening the same confirm-receipt
     * dialog the bottom button uses; confirming it calls completeOrder2.
     */
    @Override
    public void onLogisticReceived(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
        mLog.d("on logistic received");
        mPresenter.selectedOrderDeliveryItem = itemBean;
        showComfirmOrderDialog();
    }

    @Override
    public void onLogisticDetail(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
        mLog.d("on logistic detail");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setTitle(R.string.order_detail_title_2);
        toolbar.setTitleTextColor(Color.BLACK);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    /**
     * Ignores the passed presenter and builds one with this activity as both context and view,
     * then forwards the saved state to it.
     */
    @Override
    public void initPresenter(OrderManagementDetailPresenter presenter) {
        mPresenter = new OrderManagementDetailPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_management_detail_container;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return BillManagementDetailActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty.
     */
    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * Both subscriptions are added to mSubscriptions. Any payment-result message closes this
     * screen; its converted value is not used. Order-option messages, including the ones this
     * screen posts on success, are passed to the presenter.
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageOrderPaymentResultOption.isCurrentType(o)) {
                    MessageOrderPaymentResultOption.transformToCurrentType(o);
                    finish();
                }
            }
        }));
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageOrderManagementOption.isCurrentType(o)) {
                    MessageOrderManagementOption msg = MessageOrderManagementOption.transformToCurrentType(o);
                    mPresenter.handleOrderManagementOperaion(msg);
                }
            }
        }));
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps the values it had. From the
     * intent, a missing id becomes -1 and a missing type becomes buyer.
     */
    @Override
    protected void initArgument(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderStatus = savedInstanceState.getString(TAG_ORDER_STATUS);
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            orderType = savedInstanceState.getInt(TAG_ORDER_TYPE);
            orderListBean = savedInstanceState.getParcelable(TAG_ORDER_LIST_ITEM);
        } else {
            orderStatus = getIntent().getStringExtra(TAG_ORDER_STATUS);
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1L);
            orderType = getIntent().getIntExtra(TAG_ORDER_TYPE, TYPE_ORDER_BUYER);
            orderListBean = getIntent().getParcelableExtra(TAG_ORDER_LIST_ITEM);
        }
    }

    /**
     * Seller views hide the whole bottom option container, so the buyer action rows are never seen
     * for seller orders.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (orderType == TYPE_ORDER_BUYER) {
            flOptionContainer.setVisibility(View.VISIBLE);
        } else {
            flOptionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the same four keys initArgument reads back, then lets the presenter save its own
     * state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TAG_ORDER_STATUS, orderStatus);
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putInt(TAG_ORDER_TYPE, orderType);
        outState.putParcelable(TAG_ORDER_LIST_ITEM, orderListBean);
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * Starts the fetch; the presenter reports back through getOrderManagementDetailSuccess or
     * getOrderManagementDetailFailed.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getOrderManagementItemDetail();
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * These getters hand the option rows to the presenter so it can change them directly.
     */
    @Override
    public LinearLayout getLlOptonPendingPayment() {
        return llOptonPendingPayment;
    }

    @Override
    public LinearLayout getLlOptonPendingReceiving() {
        return llOptonPendingReceiving;
    }

    @Override
    public LinearLayout getLlOptonDelete() {
        return llOptonDelete;
    }

    @Override
    public long getOrderId() {
        return orderId;
    }

    @Override
    public int getOrderType() {
        return orderType;
    }

    /**
     * Builds the dialog once and reuses it; the isShowing check keeps a double tap from showing it
     * twice.
     */
    @Override
    public void showCancelOrderDialog() {
        if (adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(this);
            adCancelOrder.setMessage(getString(R.string.order_cancel_message));
            adCancelOrder.setActionListener(this);
        }
        if (!adCancelOrder.isShowing()) {
            adCancelOrder.show();
        }
    }

    @Override
    public void showDeleteOrderDialog() {
        if (adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(this);
            adDeleteOrder.setMessage(getString(R.string.order_delete_message));
            adDeleteOrder.setActionListener(this);
        }
        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    @Override
    public void showComfirmOrderDialog() {
        if (adComfirmOrder == null) {
            adComfirmOrder = new BasicAlertDialog(this);
            adComfirmOrder.setMessage(getString(R.string.order_comfirn_message));
            adComfirmOrder.setActionListener(this);
        }
        if (!adComfirmOrder.isShowing()) {
            adComfirmOrder.show();
        }
    }

    /**
     * Only Yes triggers a presenter call; the dialog that was confirmed is found by reference
     * against the three fields.
     */
    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        if (basicAlertDialog == adCancelOrder) {
            mLog.d("cancel order yes");
            mPresenter.cancelOrder();
        } else if (basicAlertDialog == adDeleteOrder) {
            mLog.d("delete order yes");
            mPresenter.deleteOrder();
        } else if (basicAlertDialog == adComfirmOrder) {
            mLog.d("comfirm order yes");
            mPresenter.completeOrder2();
        }
    }

    /**
     * No only logs; nothing changes.
     */
    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
        if (basicAlertDialog == adCancelOrder) {
            mLog.d("cancel order no");
        } else if (basicAlertDialog == adDeleteOrder) {
            mLog.d("delete order no");
        } else if (basicAlertDialog == adComfirmOrder) {
            mLog.d("comfirm order no");
        }
    }

    /**
     * Left empty.
     */
    @Override
    public void getOrderManagementDetailFailed() {

    }

    /**
     * The presenter sets its status view first, then the adapter is built on the presenter's bean
     * with both listener roles pointing here. orderType is copied onto the adapter after
     * construction. showOrderOptionView runs last and starts by hiding all five rows.
     */
    @Override
    public void getOrderManagementDetailSuccess() {
        mPresenter.initOrderStatusView();
        adapter = new OrderManagementItemAdatper(mPresenter.orderManagementDetailResultBean);
        adapter.setOnOptionListener(this);
        adapter.setOnOrderOptionListener(this);
        adapter.orderType = orderType;
        rvOrderDetailItems.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetailItems.setAdapter(adapter);
        showOrderOptionView(mPresenter.orderManagementDetailResultBean);
    }

    /**
     * The order status must not be null, because a switch on a null String throws. "confirming"
     * and "cancelled" show only delete. "uncompleted" and "complete" branch on payment status: 0
     * shows pay now, 1 shows nothing, and any other value, such as 2, shows pay continue. Any
     * other status leaves every row hidden.
     */
    @Override
    public void showOrderOption(OrderManagementDetailResultBean orderManagementDetailResultBean) {
        hideAllOptionView();
        switch (orderManagementDetailResultBean.getOrder().getOrderStatus()) {
            case "confirming":
                llOptonDelete.setVisibility(View.VISIBLE);
                break;

            case "cancelled":
                llOptonDelete.setVisibility(View.VISIBLE);
                break;

            case "uncompleted":
            case "complete":
                switch (orderManagementDetailResultBean.getOrder().getPaymentStatus()) {
                    case 0:
                        llOptonPayNow.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        break;
                    default:
                        llOptonPayContinue.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }
}
