/*
 * Shows one order's detail and lets the user act on it. The activity reads an order id and a
 * seller flag, asks the presenter to load the detail, then switches between loading, no-data,
 * error and data pages, and shows action buttons based on order and payment status. The Yes button
 * of each confirm dialog reaches the presenter's cancel, delete or complete call. On success the
 * activity posts a MessageOrderManagementOption on the app RxBus with a code (0 cancel, 1
 * complete, 2 delete) and finishes. The presenter holds the loaded bean and the selected delivery
 * item, which this view both reads and writes.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillManagementDetailContract;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.BillManagementItemAdatper;
import com.ralsavan.country.presenter.BillManagementDetailPresenter;
import com.garterex.oa.im.imactivity.ChatActivity;

import io.reactivex.functions.Consumer;

/**
 * Acts as the contract view for the presenter, as the listener for its own confirm dialogs, and as
 * the receiver of per-item actions from the adapter.
 */
public class BillManagementDetailActivity extends BaseToolbarCompatActivity<BillManagementDetailPresenter> implements
        BillManagementDetailContract.View, BasicAlertDialog.OnActionListener, BillManagementItemAdatper.OnOptionListener {

    /**
     * Used as the key for both the start intent extra and the saved-state bundle, so first launch
     * and restore read the same entry.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_ORDER_SELLER = "TAG_SELLER_ID";

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.ll_order_management_detail_data_page)
    LinearLayout llOrderManagementDetailDataPage;

    @BindView(R.id.tv_cannel_order)
    TextView tvCannelOrder;

    @BindView(R.id.tv_comfirm_receipt)
    TextView tvComfirmReceipt;

    @BindView(R.id.rv_order_detail_items)
    RecyclerView rvOrderDetailItems;

    @BindView(R.id.ll_opton_pending_payment)
    LinearLayout llOptonPendingPayment;

    @BindView(R.id.ll_opton_pending_receiving)
    LinearLayout llOptonPendingReceiving;

    @BindView(R.id.ll_opton_delete)
    LinearLayout llOptonDelete;


    @BindView(R.id.ll_opton_pay_now)
    LinearLayout llOptonPayNow;

    @BindView(R.id.ll_opton_pay_continue)
    LinearLayout llOptonPayContinue;

    @BindView(R.id.tv_opton_pay_continue)
    TextView tvOptonPayContinue;

    @BindView(R.id.tv_opton_pay_now)
    TextView tvOptonPayNow;

    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Holds -1 when the start intent carried no order id.
     */
    private long orderId;

    /**
     * Passed to the adapter on each successful load, and saved with the order id across
     * recreation.
     */
    private boolean isSeller = true;

    private String orderStatus;

    /**
     * The three dialogs are created on first use and then reused; onActionYes tells them apart by
     * reference, so each one must remain a single instance.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;
    private BasicAlertDialog adComfirmOrder;

    /**
     * Replaced by a new adapter after every successful load, so a retry rebinds the list with
     * fresh data.
     */
    private BillManagementItemAdatper adapter;

    /**
     * Both values go into extras that initArgument reads back; callers should use this method
     * rather than building the intent by hand.
     */
    public static Intent newStartIntent(Context context, long orderId, boolean isSeller) {
        Intent intent = new Intent(context, BillManagementDetailActivity.class);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_SELLER, isSeller);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_management_detail_container;
    }

    @Override
    protected void initToolbar(Toolbar mToolbar) {
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        mToolbar.setTitle(R.string.order_detail_title_2);
        mToolbar.setTitleTextColor(Color.BLACK);
    }

    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return BillManagementDetailActivity.class.getSimpleName();
    }

    /**
     * A payment-result message from anywhere in the app closes this screen, whatever its payload.
     * The subscription is kept in the base class's mSubscriptions.
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (MessageOrderPaymentResultOption.isCurrentType(o)) {
                    // The converted value is not used here; only the type check decides whether to
                    // finish.
                    MessageOrderPaymentResultOption.transformToCurrentType(o);
                    finish();
                }
            }
        }));
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // A saved bundle takes precedence over the intent, so the restored id survives recreation
        // even if the intent differs.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            isSeller = savedInstanceState.getBoolean(TAG_ORDER_SELLER);
        } else {
            // Fallbacks: -1 for a missing id and seller=true for a missing flag, matching the
            // field defaults.
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1);
            isSeller = getIntent().getBooleanExtra(TAG_ORDER_SELLER, true);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The delete button is labelled with the cancel string, and its click handler below opens
        // the cancel dialog.
        tvDelete.setText(getResources().getString(R.string.cancel));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putBoolean(TAG_ORDER_SELLER, isSeller);
        // The presenter writes its own state into the same bundle after the activity's two keys.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the first load. mPresenter must already have been set by initPresenter for this
        // call to work.
        mPresenter.getOrderManagementItemDetail();
    }

    @Override
    public void initPresenter(BillManagementDetailPresenter mPresenter) {
        // The argument is ignored and a new presenter is built with this activity as both context
        // and view. It is created from the base class's savedInstanceState field.
        this.mPresenter = new BillManagementDetailPresenter(this, this);
        this.mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void showCancelOrderDialog() {
        // Built lazily so a dialog is never created if the user never taps the action.
        if (adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(this);
            adCancelOrder.setMessage(getString(R.string.order_cancel_message));
            adCancelOrder.setActionListener(this);
        }
        // Guarding with isShowing keeps a repeated tap from calling show on a dialog that is
        // already on screen.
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

    @Override
    public void onActionYes(BasicAlertDialog dialog) {
        // Reference equality routes the shared callback to the dialog that was confirmed. A dialog
        // not created by this class triggers nothing.
        if (dialog == adCancelOrder) {
            mLog.d("cancel order yes");
            mPresenter.cancelOrder();
        } else if (dialog == adDeleteOrder) {
            mLog.d("delete order yes");
            mPresenter.deleteOrder();
        } else if (dialog == adComfirmOrder) {
            mLog.d("comfirm order yes");
            // When this dialog was opened from a delivery row, onLogisticReceived has already
            // stored that row on the presenter before this call.
            mPresenter.completeOrder2();
        }
    }

    /**
     * Declining only logs; no state changes and the dialog object is kept for reuse.
     */
    @Override
    public void onActionNo(BasicAlertDialog dialog) {
        if (dialog == adCancelOrder) {
            mLog.d("cancel order no");
        } else if (dialog == adDeleteOrder) {
            mLog.d("delete order no");
        } else if (dialog == adComfirmOrder) {
            mLog.d("comfirm order no");
        }
    }

    @Override
    public void getOrderManagementDetailSuccess() {
        // Order matters: the presenter updates the status view first, then the list is bound to
        // the loaded bean, and finally the bottom buttons are chosen from that same bean.
        mPresenter.initOrderStatusView();
        adapter = new BillManagementItemAdatper(mPresenter.orderManagementDetailResultBean, isSeller);
        adapter.setOnOptionListener(this);
        rvOrderDetailItems.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetailItems.setAdapter(adapter);

        showOrderOptionView(mPresenter.orderManagementDetailResultBean);
    }

    /**
     * Opens the supplier contact screen. The numeric id is sent as a string, and the company name
     * as an empty string.
     */
    @Override
    public void onMailOption(long supplierId, String supplierUserName) {
        Intent intent = new Intent(this, SimpleContactSupplierActivity.class);
        intent.putExtra("supplierUserName", supplierUserName);
        intent.putExtra("companyName", "");
        intent.putExtra("supplierId", "" + supplierId);
        startActivity(intent);
    }

    @Override
    public void onImOption(long supplierId, String supplierName) {
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        // The chat screen receives only the supplier id, converted to a string and stored under
        // "msgOwn". The name parameter is not passed on.
        bundle.putSerializable("msgOwn", supplierId + "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getOrderManagementDetailFailed() {

    }

    @Override
    public void cannelOrderSuccess() {
        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        // Code 0 reports a cancel to other bus listeners. Complete sends 1 and delete sends 2.
        messageOrderManagementOption.orderMgOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
        finish();
    }

    @Override
    public void cannelOrderFailed() {
        // On failure the screen stays open, so the user can try again from the same dialog.
        ToastUtils.show(getString(R.string.order_cancel_failed));
    }

    @Override
    public void deleteOrderSuccess() {
        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        messageOrderManagementOption.orderMgOption = 2;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
        finish();
    }

    @Override
    public void deleteOrderFailed(Exception e) {
        ToastUtils.show(getString(R.string.order_delete_failed));
    }

    @Override
    public void completeOrderSuccess() {
        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        messageOrderManagementOption.orderMgOption = 1;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
        finish();
    }

    @Override
    public void completeOrderFailed(Exception e) {
        ToastUtils.show(getString(R.string.order_comfirm_failed));
    }

    /**
     * Every state page first calls this, so at most one of the five pages is visible at a time.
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
     * Clicks on the three retry pages reload the detail. The order action buttons open their
     * confirm dialogs, and pay now opens the payment screen.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.tv_cannel_order, R.id.tv_comfirm_receipt, R.id.tv_delete, 2131298034, R.id.tv_pay_now})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.getOrderManagementItemDetail();
                break;

            case R.id.tv_cannel_order:
                showCancelOrderDialog();
                break;

            case R.id.tv_comfirm_receipt:
                showComfirmOrderDialog();
                break;
            // Shares the cancel dialog, so confirming here calls cancelOrder, not deleteOrder.
            case R.id.tv_delete:
                showCancelOrderDialog();
                break;

            case R.id.tv_pay_now:
                // Reads the total from the loaded bean, so this requires a completed load. Both
                // the id and the amount are sent as strings.
                startActivity(OrderPaymentActivity.newStartIntent(this, String.valueOf(orderId), String.valueOf(mPresenter.orderManagementDetailResultBean.getOrder().getOrderTotalAmount())));
                break;

        }
    }

    @OnClick({R.id.tv_opton_pay_now, R.id.tv_opton_pay_continue})
    public void onClick2(View v) {
        switch (v.getId()) {
            case R.id.tv_opton_pay_continue:
            case R.id.tv_opton_pay_now:
                // Both bottom payment buttons open the same screen with the order id, the total
                // and a false flag.
                startActivity(OrderPaymentNewActivity.newStartIntent(this, String.valueOf(orderId),
                        String.valueOf(mPresenter.orderManagementDetailResultBean.getOrder().getOrderTotalAmount()), false));
                break;
        }
    }

    /**
     * These four state methods toggle only the pending-payment, delete and pending-receiving
     * containers; the two pay containers are left as they are.
     */
    @Override
    public void showOrderPendingPaymentStateOption() {
        llOptonPendingPayment.setVisibility(View.VISIBLE);
        llOptonDelete.setVisibility(View.GONE);
        llOptonPendingReceiving.setVisibility(View.GONE);
    }

    @Override
    public void showOrderPendingDeliveryStateOption() {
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
     * Clears all five option containers, including both pay rows, so showOrderOption starts from a
     * blank bar.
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

    @Override
    public void onPaymentCheckBill(OrderManagementDetailResultBean.CollectingOrderListBean itemBean) {
        mLog.d("on payment check bill");
    }

    @Override
    public void onLogisticReceived(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
        mLog.d("on logistic received");
        // Stored on the presenter before the dialog opens, so the chosen delivery is available
        // when Yes triggers completeOrder2.
        mPresenter.selectedOrderDeliveryItem = itemBean;
        showComfirmOrderDialog();
    }

    @Override
    public void onLogisticDetail(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
        mLog.d("on logistic detail");
    }

    @Override
    public void showOrderOption(OrderManagementDetailResultBean resultBean) {
        // Reset first so that buttons from an earlier status do not linger after a reload.
        hideAllOptionView();
        String status = resultBean.getOrder().getOrderStatus();
        // Any status not listed below leaves every option hidden. Because the switch is on a
        // String, a null status throws here.
        switch (status) {
            case "confirming":
                llOptonDelete.setVisibility(View.VISIBLE);
                break;

            case "cancelled":
                llOptonDelete.setVisibility(View.VISIBLE);
                break;

            // 按支付状态显示：0 显示立即支付，1 不显示，其余显示继续支付
            case "complete":
            // "complete" and "uncompleted" share this branch. For example, paymentStatus 0 shows
            // pay now, 1 shows nothing, and 2 or any other value shows continue payment.
            case "uncompleted": {
                switch (resultBean.getOrder().getPaymentStatus()) {
                    case 0:
                        llOptonPayNow.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        break;
                    default:
                        llOptonPayContinue.setVisibility(View.VISIBLE);
                        break;
                }
            }

        }
    }

    @Override
    public String getOrderStatus() {
        return orderStatus;
    }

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
}
