/*
 * Shows a payment-method screen for one or more orders and hands the payment itself to
 * OrderPaymentNewPresenter. The order ids, total amount, payment type, user id and bill repayment
 * id arrive through an Intent built by one of the static factory methods, or through the
 * saved-instance Bundle after recreation, and the presenter reads them back through the View
 * getters. initView binds the views, creates the presenter and shows the loading page, and
 * initData calls toPay on that presenter, so initView has to run first. The presenter then
 * switches between the loading, error, no-data and selection pages through the show*Page methods,
 * and the screen closes itself on a matching RxBus result message or an EventBus
 * MessagePayResultFinish.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderPaymentNewContract;
import com.ralsavan.country.data.bean.entity.OrderPaySuccessMessageBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.bean.model.message.MessagePayResultFinish;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.presentation.view.PayRadioGroup;
import com.ralsavan.country.presentation.view.PayRadioPurified;
import com.ralsavan.country.presenter.OrderPaymentNewPresenter;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of OrderPaymentNewContract: it holds the order data in plain fields, exposes it and
 * the amount views through getters, and lets the presenter pick which state page is visible.
 */
public class OrderPaymentCNActivity extends BaseToolbarCompatActivity<OrderPaymentNewPresenter> implements OrderPaymentNewContract.View {

    /**
     * Keys shared by the Intent extras and the saved-instance Bundle, so both branches in initView
     * read the same names that onSaveInstanceState writes.
     */
    public static final String TAG_ORDER_IDS = "TAG_ORDER_IDS";
    public static final String TAG_ORDER_TOTAL_AMOUNT = "TAG_ORDER_TOTAL_AMOUNT";
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    public static final String TAG_USER_ID = "TAG_USER_ID";
    public static final String BILL_REPAYMENT_ID = "BILL_REPAYMENT_ID";

    /**
     * Codes stored in typePayment; the factory methods below set only 0, 1 and 4.
     */
    public static final int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;
    public static final int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 1;
    public static final int TYPE_ORDER_PAYMENT_ORANGE = 2;
    public static final int TYPE_ORDER_PAYMENT_MTN = 3;
    public static final int TYPE_ORDER_PAYMENT_REPAYMENT = 4;

    /**
     * Set by the presenter through setOrderNo.
     */
    public String orderNo;
    private String orderIds;
    private String totalAmount;
    private long userId;
    private int typePayment = TYPE_ORDER_PAYMENT_BUYER_PAY; //Indicate that the default is buyer pay

    /**
     * Only newStartIntentCreditPayment supplies this value; the other entry paths leave it null.
     */
    private String billRePaymentId;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.tv_payment_percent)
    TextView tvPaymentPercent;
    @BindView(R.id.et_amount_least)
    TextView etAmountLeast;
    @BindView(R.id.p_weixin)
    PayRadioPurified pWeixin;
    @BindView(R.id.p_zhifubao)
    PayRadioPurified pZhifubao;
    @BindView(R.id.genderGroup)
    PayRadioGroup genderGroup;
    @BindView(R.id.pay_commit)
    Button payCommit;
    @BindView(R.id.sl_order_payment_selection_page)
    ScrollView slOrderPaymentSelectionPage;


    /**
     * Holds the view id of the checked option, not an index; it stays 0 until initView sets it to
     * R.id.p_weixin.
     */
    private int checkedChoosePayType = 0;

    /**
     * Buyer-pay entry with no user id, so initView falls back to -1 for userId.
     */
    public static Intent newStartIntent(Context c, String orderIds, String totalAmount) {
        Intent intent = new Intent(c, OrderPaymentCNActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        return intent;
    }

    /**
     * Seller-receive entry; the caller passes the user id explicitly.
     */
    public static Intent newStartIntentSellerReceivePayment(Context c, String orderIds, String totalAmount, long userId) {
        Intent intent = new Intent(c, OrderPaymentCNActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Credit repayment entry and the only one that puts BILL_REPAYMENT_ID into the Intent.
     */
    public static Intent newStartIntentCreditPayment(Context c, String orderIds, String totalAmount, long userId, String billPaymentId) {
        Intent intent = new Intent(c, OrderPaymentCNActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_REPAYMENT);
        intent.putExtra(TAG_USER_ID, userId);
        intent.putExtra(BILL_REPAYMENT_ID, billPaymentId);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_new_cn;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("支付");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Menu item clicks are not handled here; returning false reports that to the caller.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentCNActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // After recreation the Bundle takes priority over the Intent, because it holds the values
        // onSaveInstanceState stored.
        if (savedInstanceState != null) {
            orderIds = savedInstanceState.getString(TAG_ORDER_IDS);
            totalAmount = savedInstanceState.getString(TAG_ORDER_TOTAL_AMOUNT);
            typePayment = savedInstanceState.getInt(TAG_ORDER_PAYMENT_TYPE);
            userId = savedInstanceState.getLong(TAG_USER_ID);
            billRePaymentId = savedInstanceState.getString(BILL_REPAYMENT_ID);
        } else {
            orderIds = getIntent().getStringExtra(TAG_ORDER_IDS);
            totalAmount = getIntent().getStringExtra(TAG_ORDER_TOTAL_AMOUNT);
            typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
            // -1 marks a missing user id, as with newStartIntent.
            userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            billRePaymentId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
        }
        // The presenter must exist before initData, onSaveInstanceState or the click handlers
        // touch mPresenter.
        mPresenter = new OrderPaymentNewPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        showLoadingPage();
        // totalAmount must be numeric text: null makes Double.parseDouble throw
        // NullPointerException and text such as "abc" throws NumberFormatException. For example
        // "0.00" parses to 0.0 and disables etAmountLeast, while "12.5" enables it.
        double parsedTotalAmount = Double.parseDouble(totalAmount);
        mLog.d("total amount : " + parsedTotalAmount + " , 0 == " + Double.parseDouble("0.0") + " : " + (Double.parseDouble("0.0") == 0));
        if (parsedTotalAmount <= 0) {
            etAmountLeast.setEnabled(false);
        } else {
            etAmountLeast.setEnabled(true);
        }
        //  Default selection weixin
        checkedChoosePayType = R.id.p_weixin;
        // When the checked option changes, the new id is stored for onPay and every child of the
        // group is told the checked id so each can update its image.
        genderGroup.setOnCheckedChangeListener(new PayRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(PayRadioGroup group, int checkedId) {

                checkedChoosePayType = group.getCheckedRadioButtonId();
                PayRadioPurified rb = (PayRadioPurified) findViewById(checkedChoosePayType);
                // Each child is cast to PayRadioPurified, so any other view type added to the
                // group would throw ClassCastException here.
                for (int i = 0; i < group.getChildCount(); i++) {
                    PayRadioPurified radioButton = (PayRadioPurified) group.getChildAt(i);
                    radioButton.setChangeImg(checkedId);
                }
            }
        });
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        // Listens on the application-wide RxBus; the subscription goes into mSubscriptions along
        // with the base class's others.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(MessageOrderPaymentResultOption.isCurrentType(o)){
                    int resultOption = MessageOrderPaymentResultOption.transformToCurrentType(o).paymentResultOption;
                    // Result options 0 and 1 close the screen; any other value leaves it open.
                    switch (resultOption) {
                        case 0:
                        case 1:
                            finish();
                            break;
                    }
                }
            }
        }));
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * Writes the same keys initView reads back, so a recreated screen keeps its order data and
     * payment type.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TAG_ORDER_IDS, orderIds);
        outState.putString(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        outState.putLong(TAG_USER_ID, userId);
        outState.putInt(TAG_ORDER_PAYMENT_TYPE, typePayment);
        outState.putString(BILL_REPAYMENT_ID, billRePaymentId);
        // The presenter saves its own state into the same Bundle.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts loading through the presenter; the retry pages call this same method again.
        mPresenter.toPay();
    }

    /**
     * Hides all five pages, including the selection page, so each show method below leaves exactly
     * one of them visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        slOrderPaymentSelectionPage.setVisibility(View.GONE);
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
        slOrderPaymentSelectionPage.setVisibility(View.VISIBLE);
    }

    /**
     * Pay button handler: it calls weixinPay only when checkedChoosePayType is R.id.p_weixin.
     */
    @OnClick(R.id.pay_commit)
    public void onPay() {
        if (checkedChoosePayType == R.id.p_weixin) {
            mPresenter.weixinPay();
        }
    }

    /**
     * Any of the three retry or empty pages reloads by calling toPay again, just as initData does.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.toPay();
                break;
        }
    }

    /**
     * Delivered on the main thread so that finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFinish(MessagePayResultFinish bean) {
        finish();
    }

    @Override
    public void initPresenter(OrderPaymentNewPresenter presenter) {
    }

    /**
     * Posted as sticky, so a subscriber that registers after this call still receives the last
     * bean. The amount text joins the stored currency unit and the raw totalAmount string, so a
     * unit "$" with "12.50" gives "$12.50".
     */
    @Override
    public void sendPayParamMessage() {
        OrderPaySuccessMessageBean bean = new OrderPaySuccessMessageBean();
        bean.setSource(0);
        bean.setAmountWithUnit(SharedPreferencesUtils.getCurrentCountryUnit() + totalAmount);
        bean.setTypePayment(typePayment);
        EventBusUtils.getDefaultBus().postSticky(bean);
    }

    @Override
    public String getOrderIds() {
        return orderIds;
    }

    @Override
    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public TextView getTvTotalAmount() {
        return tvTotalAmount;
    }

    @Override
    public TextView getTvPaidAmount() {
        return tvPaidAmount;
    }

    @Override
    public String getBillRepaymentId() {
        return billRePaymentId;
    }

    @Override
    public TextView getEtAmountLeast() {
        return etAmountLeast;
    }

    @Override
    public TextView getTvPaymentPercent() {
        return tvPaymentPercent;
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public int getTypePayment() {
        return typePayment;
    }

    /**
     * Returns -1 when the screen was opened without a user id.
     */
    @Override
    public long getUserId_2() {
        return userId;
    }

    /**
     * Nothing to set up here; the payment views are bound in initView.
     */
    @Override
    public void initPaymentViews() {

    }

    /**
     * No fields in this screen back the credit and wallet views, so this getter and the nine that
     * follow all return null.
     */
    @Override
    public AppCompatImageView getIvMyCredit() {
        return null;
    }

    @Override
    public RelativeLayout getRlMyCredit() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMyCredit() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMyCreditNotEnough() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMyCreditCurrent() {
        return null;
    }

    @Override
    public AppCompatImageView getIvMyWallet() {
        return null;
    }

    @Override
    public RelativeLayout getRlMyWallet() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMyWallet() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMyWalletNotEnough() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMyWalletCurrent() {
        return null;
    }

    @Override
    public TextView getTvTotalAmountSimple() {
        return null;
    }

    @Override
    public TextView getTvAmountLeast() {
        return null;
    }

    /**
     * This screen always reports a non-group deal.
     */
    @Override
    public boolean isGroupDeal() {
        return false;
    }
}
