/*
 * Shows the details of a single order and the actions on it. initView reads the order id and the
 * canReceive flag from the arguments, or from saved state on recreation, shows the loading page,
 * and builds the presenter. initData then asks the presenter for the order. The presenter calls
 * back into this view with initOrderOptions, with getOrderDetailsSuccess or updateOrderData, and
 * with the page-state methods. The cancel, delete and receive buttons open confirmation dialogs,
 * and onActionYes passes the choice to the presenter; the pay, invite and payment-result paths
 * open a payment activity, a share sheet, or close the host activity.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.OrderDetailsContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.SaleActivityOrderInfoModel;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.OrderPaymentCNActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;
import com.ralsavan.country.presentation.adapter.OrderDtListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.OrderDetailsFragmentAdatper;
import com.ralsavan.country.presenter.OrderDetailsPresenter;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class OrderDetailsFragment extends BaseFragment<OrderDetailsContract.Presenter>
        implements OrderDetailsContract.View, BasicAlertDialog.OnActionListener {
    /**
     * Builds the fragment without the receive flag, so initView reads canReceive as false and the
     * receive button starts hidden.
     */
    public static OrderDetailsFragment newInstance(Long orderId) {
        Bundle args = new Bundle();
        args.putLong(TAG_ORDER_ID, orderId);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores canReceive, which initOrderOptions uses to decide whether the receive button is
     * shown.
     */
    public static OrderDetailsFragment newInstance(Long orderId,boolean canReceive ) {
        Bundle args = new Bundle();
        args.putLong(TAG_ORDER_ID, orderId);
        args.putBoolean(TAG_ORDER_CAN_RECEIVE, canReceive);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each key is used both in the arguments bundle and in the saved-state bundle, so initView
     * reads the same key from whichever bundle it gets.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_ORDER_CAN_RECEIVE = "canReceive";

    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.bt_receive)
    Button bt_receive;
    @BindView(R.id.ll_bottom_ops)
    LinearLayout llBottomOps;

    @BindView(R.id.ll_order_details_container)
    LinearLayout llOrderDetailsContainer;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.bt_invite_now)
    Button btInviteNow; //团购按钮
    /**
     * Created on the first list delivery; getOrderDtListAdapter returns null until the presenter
     * has delivered data once.
     */
    private OrderDtListAdapter orderDtListAdapter;
    private Long orderId;
    /**
     * Set in initOrderOptions from the last delivery notice; it stays null when the order has no
     * notices, and that value is what receiveOrder gets.
     */
    private String deliveryListCode;
    private OrderDetailsFragmentAdatper adatper;
    /**
     * Each dialog is built on first use and reused; onActionYes tells them apart by reference, so
     * these fields must keep the same instances.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;
    private BasicAlertDialog adReceive;
    /**
     * Restored in initView and saved in onSaveInstanceState; updateOrderData clears it after a
     * data refresh.
     */
    private boolean canReceive;
    private boolean isGroupDeal = false; //判断是否是group deal
    private OnekeyShare oks;

    /**
     * Kept in a field because the share callback reads it later, when the user picks a platform,
     * after showShare has returned.
     */
    private String urlStr; //组装后的分享链接

    @Override
    protected String getLoggerTag() {
        return OrderDetailsFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    /**
     * The presenter is created directly in initView instead, so this hook does nothing.
     */
    @Override
    public void initPresenter(OrderDetailsContract.Presenter presenter) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binding must come before showLoadingPage, which sets the visibility of bound views.
        ButterKnife.bind(this, rootView);
        // The presenter has to exist before onSaveInstanceState and initData run, because both
        // call it without a null check.
        mPresenter = new OrderDetailsPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
        // A fresh start reads the arguments from newInstance; a recreation reads the bundle
        // written by onSaveInstanceState. A missing id reads as 0, and a missing flag as false.
        if (savedInstanceState == null) {
            orderId = getArguments().getLong(TAG_ORDER_ID);
            canReceive = getArguments().getBoolean(TAG_ORDER_CAN_RECEIVE, false);
        } else {
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            canReceive = savedInstanceState.getBoolean(TAG_ORDER_CAN_RECEIVE, false);
        }
        showLoadingPage();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unboxes orderId, so initView must have set it before state is saved.
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putBoolean(TAG_ORDER_CAN_RECEIVE, canReceive);
        mPresenter.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The result is not returned here; it comes back later through initOrderOptions,
        // getOrderDetailsSuccess and the page-state callbacks.
        mPresenter.getOrderDetails(orderId);
    }

    /**
     * 初始化底部部分按钮
     */
    @Override
    public void initOrderOptions(OrderDetailsResultModel orderDetailsResultModel) {
        // The status is trimmed because it is matched with equals against the OrderStatusType
        // strings, and stray whitespace would fall through to the throwing else branch.
        String orderStatus = orderDetailsResultModel.getOrder().getOrderStatus().trim();
        int paymentStatus = orderDetailsResultModel.getOrder().getPaymentStatus();
        int shippingStatus = orderDetailsResultModel.getOrder().getShippingStatus();
        // A null notice list counts as zero, which leaves deliveryListCode unchanged.
        int deliverySize = orderDetailsResultModel.getDeliveryNotices() == null ? 0 :
                orderDetailsResultModel.getDeliveryNotices().size();
        if (deliverySize >= 1) {
            // Takes the newest notice. For example, with three notices it reads index 2.
            deliveryListCode = orderDetailsResultModel.getDeliveryNotices().get(deliverySize - 1).getDeliveryList().getDeliveryListCode();
        }
        // 默认隐藏收货按钮
        bt_receive.setVisibility(View.GONE);
        // Opened by a list row's "confirm receipt": the bottom bar offers it for the last delivery.
        if (canReceive) {
            bt_receive.setVisibility(View.VISIBLE);
        }

        // Each of the four known statuses sets cancel, delete and pay explicitly, so a refresh
        // never leaves a button in the state from an earlier status.
        if (OrderStatusType.CONFIRMING.getOrderStatus().equals(orderStatus)) {
            btCancel.setVisibility(View.VISIBLE);
            btDelete.setVisibility(View.GONE);
            btPay.setVisibility(View.GONE);
        } else if (OrderStatusType.UNCOMPLETED.getOrderStatus().equals(orderStatus)) {
            // cancel
            if (paymentStatus == 0 && shippingStatus == 0) {
                btCancel.setVisibility(View.VISIBLE);
            } else {
                btCancel.setVisibility(View.GONE);
            }
            btDelete.setVisibility(View.GONE);

            // pay
            switch (paymentStatus) {
                case 0:
                    btPay.setVisibility(View.VISIBLE);
                    btPay.setEnabled(true);
                    btPay.setText("Pay Now");
                    break;
                case 1:
                    btPay.setVisibility(View.GONE);
                    btPay.setEnabled(false);
                    break;
                case 2:
                    btPay.setVisibility(View.VISIBLE);
                    btPay.setEnabled(true);
                    btPay.setText("Continue to Pay");
                    break;
                case 3:
                    btPay.setVisibility(View.GONE);
                    btPay.setEnabled(false);
                    break;
                default:
                    throw new IllegalStateException("Payment status errror : " + paymentStatus);
            }
        } else if (OrderStatusType.COMPLETED.getOrderStatus().equals(orderStatus)) {
            btCancel.setVisibility(View.GONE);
            btDelete.setVisibility(View.VISIBLE);
            btPay.setVisibility(View.GONE);
        } else if (OrderStatusType.CANCELLED.getOrderStatus().equals(orderStatus)) {
            btCancel.setVisibility(View.GONE);
            btDelete.setVisibility(View.VISIBLE);
            btPay.setVisibility(View.GONE);
        } else {
            // Any status outside the four matched strings throws, so a new status value from the
            // server crashes this method.
            throw new IllegalStateException("Order status error : " + orderStatus);
        }
        //团购按钮显示情况
        SaleActivityOrderInfoModel orderInfoModel = orderDetailsResultModel.getOrder().getSaleActivityOrderInfo();
        if (orderInfoModel == null) {  //没有团购信息，直接不显示团购按钮
            btInviteNow.setVisibility(View.GONE);
            isGroupDeal = false;
        } else {
            // Any order with sale-activity info counts as a group deal for the payment screen,
            // whatever its groupon status.
            isGroupDeal = true;
            int grouponStatus = orderInfoModel.getGrouponStatus();
            // This switch runs after the payment switch, so groupon status 3 can hide a pay button
            // the payment switch had just shown. Only status 1 shows the invite button.
            switch (grouponStatus) {
                case 0:
                    btInviteNow.setVisibility(View.GONE);
                    break;
                case 1:
                    btInviteNow.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    btInviteNow.setVisibility(View.GONE);
                    break;
                case 3:
                    btInviteNow.setVisibility(View.GONE);
                    if (btPay.getVisibility() == View.VISIBLE) {
                        btPay.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void getOrderDetailsSuccess(List<BaseAdapterItem> detailsListData) {
        // The first delivery builds the adapter and attaches the layout manager; later deliveries
        // only swap the items and refresh.
        if (orderDtListAdapter == null) {
            // The presenter is passed for both constructor arguments.
            orderDtListAdapter = new OrderDtListAdapter(mPresenter, mPresenter);
            orderDtListAdapter.setItems(detailsListData);
            rvOrderItems.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOrderItems.setAdapter(orderDtListAdapter);
        } else {
            orderDtListAdapter.setItems(detailsListData);
            orderDtListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateOrderData(List<BaseAdapterItem> detailsListData) {
        if (orderDtListAdapter == null) {
            orderDtListAdapter = new OrderDtListAdapter(mPresenter, mPresenter);
            orderDtListAdapter.setItems(detailsListData);
            rvOrderItems.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOrderItems.setAdapter(orderDtListAdapter);
        } else {
            orderDtListAdapter.setItems(detailsListData);
            orderDtListAdapter.notifyDataSetChanged();
        }
        // Clears the flag only. The receive button's visibility changes on the next
        // initOrderOptions call.
        setCanReceive(false);
    }

    @OnClick(R.id.bt_cancel)
    @Override
    public void showDialogOrderCancel() {
        // The isShowing check keeps repeated taps from stacking a second copy of the same dialog.
        if (adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(getActivity());
            adCancelOrder.setMessage(UIUtils.getString(R.string.order_cancel_message));
            adCancelOrder.setActionListener(this);
        }
        if (!adCancelOrder.isShowing()) {
            adCancelOrder.show();
        }
    }

    @OnClick(R.id.bt_delete)
    @Override
    public void showDialogOrderDelete() {
        if (adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(getActivity());
            adDeleteOrder.setMessage(UIUtils.getString(R.string.order_delete_message));
            adDeleteOrder.setActionListener(this);
        }
        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    @OnClick(R.id.bt_receive)
    @Override
    public void showDialogOrderReceive() {
        if (adReceive == null) {
            adReceive = new BasicAlertDialog(getActivity());
            adReceive.setMessage(UIUtils.getString(R.string.order_receive_message));
            adReceive.setActionListener(this);
        }
        if (!adReceive.isShowing()) {
            adReceive.show();
        }
    }

    /**
     * 拼单分享
     */
    @OnClick({R.id.bt_invite_now})
    @Override
    public void showShare() {
        // Needs the presenter's loaded order with non-null sale info. The invite button that
        // triggers this is shown only when that info exists with groupon status 1.
        final SaleActivityOrderInfoModel saleActivityOrderInfoModel =
                mPresenter.getOrderDetailsResultModel().getOrder().getSaleActivityOrderInfo();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(saleActivityOrderInfoModel.getShareUrl());
        try {
            urlStr = saleActivityOrderInfoModel.getShareUrl();
            // The last path segment is re-encoded on its own. For example, ".../x y" becomes
            // ".../x+y", and the rest of the URL is kept as is.
            String code = urlStr.substring(urlStr.lastIndexOf("/") + 1);
            // Spots left is the minimum group size minus the number joined. For example, 5 minus 3
            // gives "Only 2 Spot Left".
            int i = saleActivityOrderInfoModel.getPeopleMinNum() - saleActivityOrderInfoModel.getJoinNum();
            String price = SharedPreferencesUtils.getCurrentCountryUnit();
            int activityPrice = saleActivityOrderInfoModel.getActivityPrice();
            String goodsName = saleActivityOrderInfoModel.getGoodsName();
            StringBuilder builder = new StringBuilder();
            builder.append("Group-Buying Price @");
            builder.append(SharedPreferencesUtils.getCurrentCountryUnit()).append(" ")
                    .append(saleActivityOrderInfoModel.getActivityPrice()).append("(Was ")
                    .append(SharedPreferencesUtils.getCurrentCountryUnit()).append(" ")
                    .append(saleActivityOrderInfoModel.getOriginalPrice()).append(")").append("\nShop together and save money");
            urlStr = urlStr.substring(0, urlStr.lastIndexOf("/")) + "/" + URLEncoder.encode(code, "utf-8");
            oks.setTitle("【Only " + i + " Spot Left】@" + price + " " + activityPrice + goodsName);
            oks.setTitleUrl(urlStr);
            oks.setUrl(urlStr);
            oks.setText(builder.toString());
            oks.setImageUrl(saleActivityOrderInfoModel.getCoverUrl());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        oks.setComment("");
        // imageUrl是图片的网络路径
        oks.setImageUrl(saleActivityOrderInfoModel.getCoverUrl());
        // site是分享此内容的网站名称
        oks.setSite(mContext.getString(R.string.app_name));
        // Adds a custom entry to the share sheet that opens the QR overlay instead of sharing to a
        // platform.
        oks.setCustomerLogo(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.qrcode_balck), "Face Scan", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareQrCode(saleActivityOrderInfoModel.getSharePicUrl());
            }
        });
        //         设置自定义的外部回调
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("WhatsApp".equals(platform.getName()) || "Twitter".equals(platform.getName()) || "Facebook".equals(platform.getName())) {
                    paramsToShare.setText("【Only " + (saleActivityOrderInfoModel.getPeopleMinNum() - saleActivityOrderInfoModel.getJoinNum()) + " Spot Left】@" + SharedPreferencesUtils.getCurrentCountryUnit() + " " + saleActivityOrderInfoModel.getActivityPrice() + saleActivityOrderInfoModel.getGoodsName() + "\n" + urlStr + "\nGroup-Buying Price @" + SharedPreferencesUtils.getCurrentCountryUnit() + " " + saleActivityOrderInfoModel.getActivityPrice() + "(Was " + SharedPreferencesUtils.getCurrentCountryUnit() + " " + saleActivityOrderInfoModel.getOriginalPrice() + ")" + "\nShop together and save money");
                    if ("Facebook".equals(platform.getName()) || "Twitter".equals(platform.getName())) {
                        paramsToShare.setImageUrl(saleActivityOrderInfoModel.getCoverUrl());
                    }
                }
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * 只是显示 qr code
     */
    public void showShareQrCode(String qrcodeUrl) {
        // The image loads only when the overlay is hidden, so a second tap while it is open does
        // not reload it.
        if (ll_qrcode.getVisibility() != View.VISIBLE) { //未显示
            ll_qrcode.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().setPicture(getActivity(), qrcodeUrl, iv_share_qrcode);
        }
        // The listeners are reassigned on every call and replace the earlier ones; tapping the
        // overlay hides it.
        ll_qrcode.setOnClickListener(view -> {
            if (ll_qrcode.getVisibility() == View.VISIBLE) {
                ll_qrcode.setVisibility(View.GONE);
            }
        });
        tvDownload.setOnClickListener(view -> {
            ToastUtils.show("QRCode has been saved into your album");
        });
    }

    @BindView(R.id.tv_download)
    TextView tvDownload;

    @BindView(R.id.ll_qrcode)
    FrameLayout ll_qrcode;
    @BindView(R.id.iv_share_qrcode)
    ImageView iv_share_qrcode;

    /**
     * Picks the action by dialog identity, and throws for any dialog this fragment did not create.
     */
    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        if (basicAlertDialog == adCancelOrder) {
            mPresenter.cancelOrder();
        } else if (basicAlertDialog == adDeleteOrder) {
            mPresenter.deleteOrder();
        } else if (basicAlertDialog == adReceive) {
            // Receives the last delivery found by initOrderOptions.
            mPresenter.receiveOrder(deliveryListCode);
        } else {
            throw new IllegalStateException("Alert dialog error : not found.");
        }
    }

    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {

    }

    @Override
    public void deleteOrderSuccess() {
        // A successful delete or cancel closes the host activity instead of refreshing this page.
        getActivity().finish();
    }

    @Override
    public void cancelOrderSuccess() {
        getActivity().finish();
    }

    @Override
    public boolean getCanReceive() {
        return canReceive;
    }

    @Override
    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }

    @Override
    public void initRxBus(Context mContext) {
        super.initRxBus(mContext);
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (MessageOrderPaymentResultOption.isCurrentType(o)) {
                            MessageOrderPaymentResultOption messageOrderPaymentResultOption =
                                    MessageOrderPaymentResultOption.transformToCurrentType(o);
                            handlePaymentResultOption(messageOrderPaymentResultOption);
                        }
                    }
                }));
    }

    public void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption){
        int paymentResultOption = messageOrderPaymentResultOption.paymentResultOption;
        // Options 0 and 1 both close the host activity; other values do nothing. The null check
        // covers events that arrive after the fragment is detached.
        switch (paymentResultOption){
            case 0:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case 1:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llOrderDetailsContainer.setVisibility(View.GONE);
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
        llOrderDetailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public Long getOrderId() {
        return orderId;
    }

    @Override
    public OrderDtListAdapter getOrderDtListAdapter() {
        return orderDtListAdapter;
    }

    @OnClick({R.id.bt_confirm,
            R.id.bt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pay: //去付款

                // A string resource decides the flow. "CN" opens the CN payment screen with the
                // order id and total, and any other value opens the new screen, which also gets
                // the order origin and the group-deal flag.
                if ("CN".equals(getString(R.string.current_launguge))) {
                    String orderId = String.valueOf(this.orderId);
                    String payTotalFee = String.valueOf(mPresenter.getOrderDetailsResultModel().getOrder().getOrderTotalAmount());
                    Intent startIntent = OrderPaymentCNActivity.newStartIntent(mContext, orderId, payTotalFee);
                    mContext.startActivity(startIntent);
                } else {
                    String orderId = String.valueOf(this.orderId);
                    String payTotalFee = String.valueOf(mPresenter.getOrderDetailsResultModel().getOrder().getOrderTotalAmount());
                    Integer orderOrigin = mPresenter.getOrderDetailsResultModel().getOrder().getOrderOrigin();
                    Intent startIntent = OrderPaymentNewActivity.newStartIntent(mContext, orderId, orderOrigin, payTotalFee, isGroupDeal);
                    mContext.startActivity(startIntent);
                }
                break;
        }
    }
}
