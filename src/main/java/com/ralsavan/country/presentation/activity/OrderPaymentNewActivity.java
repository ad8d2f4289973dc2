/*
 * Lets the user pick how to pay for an order or repay a credit bill. Launch extras, or saved state
 * on recreation, fill the fields, and the order origin and current country code decide which
 * payment rows are shown. initData then asks the presenter to load payment info, and the presenter
 * drives the views through the contract getters. A tap on a payment row is checked by the
 * presenter, then opens a follow-up activity chosen by typePayment. The activity finishes when an
 * RxBus payment result with option 0 or 1 arrives, or when a MessagePayResultFinish event is
 * received; back and toolbar navigation open the cancel activity instead of closing this one.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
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
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.bean.model.message.MessagePayResultFinish;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.OrderPaymentNewPresenter;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract View so the presenter reads the order fields and reaches the bound
 * widgets only through the getters below.
 */
public class OrderPaymentNewActivity extends BaseToolbarCompatActivity<OrderPaymentNewPresenter> implements OrderPaymentNewContract.View {



    /* 订单id */
    public static final String TAG_ORDER_IDS = "TAG_ORDER_IDS";
    /* 订单来源 : 0 = b2c , 2 = 线下b2b , 4 and 6 = Market Place */
    public static final String TAG_ORDER_ORIGIN = "TAG_ORDER_ORIGIN";
    /* 订单总金额数 */
    public static final String TAG_ORDER_TOTAL_AMOUNT = "TAG_ORDER_TOTAL_AMOUNT";
    /* 支付方式 : 0 = 我是买家付款，1 = 我是卖方接受付款 */
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    /* 买家id */
    public static final String TAG_USER_ID = "TAG_USER_ID";
    /* 订单no */
    public static final String TAG_ORDER_NO = "TAG_ORDER_NO";

    /**
     * Only the two newStartIntent overloads that take isGroupDeal put this extra, so the other
     * launch paths read it as false.
     */
    public static final String TAG_ORDER_IS_GROUP_DEAL="TAG_ORDER_IS_GROUP_DEAL";
    /**
     * When true, initPaymentViews hides the bank, check, cash and credit rows and swaps llPayment
     * for llPaymentSimple; the flag is also forwarded to the M-Pesa screen.
     */
    private boolean isGroupDeal;


    /**
     * Only newStartIntentCreditPayment sets this extra, and its value is passed on only in the
     * credit-repayment branches of onClick.
     */
    public static final String BILL_REPAYMENT_ID = "BILL_REPAYMENT_ID";// 返回一个 billRePaymentId
    /**
     * 我是买家付款
     */
    public static final int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;
    /**
     * 我是卖家接收付款，我是卖家交易界面，需要手动付款时跳进来的
     */
    public static final int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 1;
    /**
     * Orange Mobile Money支付（云伙）
     */
    public static final int TYPE_ORDER_PAYMENT_ORANGE = 2;
    /**
     * MTN Mobile Money支付（云伙）
     */
    public static final int TYPE_ORDER_PAYMENT_MTN = 3;

    /**
     * 信用账单还款
     */
    public static final int TYPE_ORDER_PAYMENT_REPAYMENT = 4;


    /**
     * The bound views stay null until ButterKnife.bind runs, which happens in onCreate and again
     * at the start of initView.
     */
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;

    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;

    /**
     * Holds the amount to pay: it is disabled when the total is zero or less, M-Pesa compares its
     * text with the presenter's waitToPay, and Orange and MTN forward its raw text.
     */
    @BindView(R.id.et_amount_least)
    TextView etAmountLeast;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.sl_order_payment_selection_page)
    ScrollView slOrderPaymentSelectionPage;

    @BindView(R.id.tv_my_wallet_current)
    AppCompatTextView tvMyWalletCurrent;

    @BindView(R.id.tv_my_wallet_not_enough)
    AppCompatTextView tvMyWalletNotEnough;

    @BindView(R.id.tv_my_credit_current)
    AppCompatTextView tvMyCreditCurrent;

    @BindView(R.id.tv_my_credit_not_enough)
    AppCompatTextView tvMyCreditNotEnough;

    @BindView(R.id.tv_payment_percent)
    TextView tvPaymentPercent;

    @BindView(R.id.rl_my_wallet)
    RelativeLayout rlMyWallet;

    @BindView(R.id.rl_my_credit)
    RelativeLayout rlMyCredit;

    @BindView(R.id.iv_my_wallet)
    AppCompatImageView ivMyWallet;

    @BindView(R.id.iv_my_credit)
    AppCompatImageView ivMyCredit;

    @BindView(R.id.tv_my_wallet)
    AppCompatTextView tvMyWallet;

    @BindView(R.id.tv_my_credit)
    AppCompatTextView tvMyCredit;

    @BindView(R.id.ll_payment)
    LinearLayout llPayment;

    @BindView(R.id.ll_payment_simple)
    LinearLayout llPaymentSimple;

    @BindView(R.id.tv_total_amount_simple)
    TextView tv_total_amount_simple;



    @BindView(R.id.rl_pay_bank)
    RelativeLayout rlPayBank;
    @BindView(R.id.rl_pay_check)
    RelativeLayout rlPayCheck;
    @BindView(R.id.rl_pay_cash)
    RelativeLayout rlPayCash;
    @BindView(R.id.rl_pay_mpesa)
    RelativeLayout rlPayMpesa;
    /* Orange支付框 */
    @BindView(R.id.rl_pay_orange)
    RelativeLayout mRlPayOrange;

    /* MTN支付框 */
    @BindView(R.id.rl_pay_mtn)
    RelativeLayout mRlPayMtn;

    /**
     * In the credit-repayment flow this holds the bill id; the bank, check and cash branches parse
     * it with Long.valueOf, so there it must be a single number or a NumberFormatException is
     * thrown.
     */
    private String orderIds;
    /**
     * Kept as a string and parsed with Double.parseDouble at the end of initView, so a null or
     * non-numeric value throws there.
     */
    private String totalAmount;
    private String billRePaymentId;
    /**
     * Starts as buyer pay; initView overwrites it from the intent or saved state, and onClick
     * branches on it.
     */
    private int typePayment = TYPE_ORDER_PAYMENT_BUYER_PAY;
    /* 我是卖方接收付款 */
    private long userId;
    /* 支付界面进入方式:0 = b2c,2=线下b2b,4 and 6= Market Place */
    private Integer orderOrigin = -1;

    /**
     * Stays null until the presenter calls setOrderNo, and is forwarded as-is to the Orange and
     * MTN screens.
     */
    public String orderNo;


    /**
     * 我是买家付款:0 = b2c,2=线下b2b,4 and 6= Market Place
     *
     * @param context
     * @param orderIds
     * @return
     */
    public static Intent newStartIntent(Context context, String orderIds,
                                        Integer orderOrigin,
                                        String totalAmount, boolean isGroupDeal) {
        // The origin extra picks which payment rows initView shows; for example, origin 4 also
        // shows check and cash.
        Intent intent = new Intent(context, OrderPaymentNewActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_ORIGIN, orderOrigin);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        intent.putExtra(TAG_ORDER_IS_GROUP_DEAL,isGroupDeal);
        return intent;
    }

    /**
     * No origin extra is put, so initView reads -1 and takes the default visibility branch.
     */
    public static Intent newStartIntent(Context context, String orderIds,
                                        String totalAmount, boolean isGroupDeal) {
        Intent intent = new Intent(context, OrderPaymentNewActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        intent.putExtra(TAG_ORDER_IS_GROUP_DEAL,isGroupDeal);
        return intent;
    }


    /**
     * 我是买家付款 ：一般属于未指定字段的直接启动
     *
     * @param context
     * @param orderIds
     * @return
     */
    public static Intent newStartIntent(Context context, String orderIds, String totalAmount) {
        // Neither origin nor group flag is set, so the activity runs with origin -1 and
        // isGroupDeal false.
        Intent intent = new Intent(context, OrderPaymentNewActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        return intent;
    }

    /**
     * 我是卖家接收付款(需要手动将买家通过mobile money转账这种线下支付转为线上支付才用到)
     *
     * @param context
     * @param orderIds
     * @param totalAmount
     * @return
     */
    public static Intent newStartIntentSellerReceivePayment(Context context, String orderIds, String totalAmount, long userId) {
        // The seller-receive type hides M-Pesa, and the userId given here is passed to every
        // receive-payment intent in onClick.
        Intent intent = new Intent(context, OrderPaymentNewActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }


    /**
     * 信用还款
     *
     * @param context
     * @param billId
     * @param amount
     * @param userId
     * @param billPaymentId
     * @return
     */
    public static Intent newStartIntentCreditPayment(Context context, String billId, String amount, long userId, String billPaymentId) {
        // The bill id travels under TAG_ORDER_IDS, so orderIds holds the bill id for this type,
        // and billPaymentId travels under BILL_REPAYMENT_ID.
        Intent intent = new Intent(context, OrderPaymentNewActivity.class);
        intent.putExtra(TAG_ORDER_IDS, billId);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, amount);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_REPAYMENT);
        intent.putExtra(TAG_USER_ID, userId);

        intent.putExtra(BILL_REPAYMENT_ID, billPaymentId);
        return intent;
    }



    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Pay Order");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {

        // Navigation opens the cancel screen rather than finishing, so this activity stays on the
        // back stack beneath it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OrderPaymentNewActivity.this, OrderPaymentCancleActivity.class));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is consumed and opens the cancel screen, and
        // returning true stops the default finish; repeats from a held key go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            startActivity(new Intent(OrderPaymentNewActivity.this, OrderPaymentCancleActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // No menu items are handled here.
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentNewActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // On recreation the bill payment id and group flag are read from the intent, because
        // onSaveInstanceState does not store them; the launch intent is still available then.
        if (savedInstanceState != null) {
            orderIds = savedInstanceState.getString(TAG_ORDER_IDS);
            orderOrigin = savedInstanceState.getInt(TAG_ORDER_ORIGIN);
            totalAmount = savedInstanceState.getString(TAG_ORDER_TOTAL_AMOUNT);
            typePayment = savedInstanceState.getInt(TAG_ORDER_PAYMENT_TYPE);
            userId = savedInstanceState.getLong(TAG_USER_ID);
            billRePaymentId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
            isGroupDeal = getIntent().getBooleanExtra(TAG_ORDER_IS_GROUP_DEAL, false);
        } else {
            orderIds = getIntent().getStringExtra(TAG_ORDER_IDS);
            // The -1 default sends launches without an origin to the default visibility branch.
            orderOrigin = getIntent().getIntExtra(TAG_ORDER_ORIGIN, -1);
            totalAmount = getIntent().getStringExtra(TAG_ORDER_TOTAL_AMOUNT);
            typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
            userId = getIntent().getLongExtra(TAG_USER_ID, -1);

            /* 领取由授信订单获取的账单id */
            billRePaymentId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
            /*领取是否是拼团订单{under other payment mode}*/
            isGroupDeal = getIntent().getBooleanExtra(TAG_ORDER_IS_GROUP_DEAL, false);
        }

        // Origins 0, 2, 8 and the default case give identical visibility, while 4 and 6 also show
        // check and cash. The Orange, MTN and M-Pesa settings here are overwritten by the country
        // checks below.
        switch (orderOrigin){
            case 0:
            case 2:
            case 8:
                mRlPayOrange.setVisibility(View.GONE);
                mRlPayMtn.setVisibility(View.GONE);
                rlPayMpesa.setVisibility(View.VISIBLE);
                rlMyWallet.setVisibility(View.VISIBLE);
                rlMyCredit.setVisibility(View.GONE);
                rlPayCheck.setVisibility(View.GONE);
                rlPayBank.setVisibility(View.VISIBLE);
                rlPayCash.setVisibility(View.GONE);
                break;
            case 4:
            case 6:
                mRlPayOrange.setVisibility(View.GONE);
                mRlPayMtn.setVisibility(View.GONE);
                rlPayMpesa.setVisibility(View.VISIBLE);
                rlMyWallet.setVisibility(View.VISIBLE);
                rlMyCredit.setVisibility(View.GONE);
                rlPayCheck.setVisibility(View.VISIBLE);
                rlPayBank.setVisibility(View.VISIBLE);
                rlPayCash.setVisibility(View.VISIBLE);
                break;
            default:
                mRlPayOrange.setVisibility(View.GONE);
                mRlPayMtn.setVisibility(View.GONE);
                rlPayMpesa.setVisibility(View.VISIBLE);
                rlMyWallet.setVisibility(View.VISIBLE);
                rlMyCredit.setVisibility(View.GONE);
                rlPayCheck.setVisibility(View.GONE);
                rlPayBank.setVisibility(View.VISIBLE);
                rlPayCash.setVisibility(View.GONE);
                break;
        }
        /* Country Of Cameroon */
        if ("CM".equals(SharedPreferencesUtils.getCurrentCountryCode())) {
            rlPayMpesa.setVisibility(View.GONE);
            mRlPayOrange.setVisibility(View.VISIBLE);
            mRlPayMtn.setVisibility(View.VISIBLE);
        } else {
            rlPayMpesa.setVisibility(View.VISIBLE);
            mRlPayOrange.setVisibility(View.GONE);
            mRlPayMtn.setVisibility(View.GONE);
        }

        /* Country Of Kenya ,　confirm : only kenya have MPesa Payment */
        if (!"KE".equals(SharedPreferencesUtils.getCurrentCountryCode())) {
            rlPayMpesa.setVisibility(View.GONE);
        }

        // The presenter has to exist before initData, the click handlers and onSaveInstanceState
        // use mPresenter; its onCreate gets the same saved bundle.
        mPresenter = new OrderPaymentNewPresenter(this,this);

        mPresenter.onCreate(savedInstanceState);

        // This runs after the country checks, so seller-receive hides M-Pesa even in Kenya.
        if (typePayment == TYPE_ORDER_PAYMENT_SELLER_RECEIVE) {
            /* 卖方代收模式没有M-Pesa支付 */
            rlPayMpesa.setVisibility(View.GONE);
        }
        // The loading page stays up until the presenter calls one of the show methods.
        showLoadingPage();

        // "0.00" parses to 0, so the amount field is disabled; "150" keeps it enabled.
        double total = Double.parseDouble(totalAmount);
        mLog.d("total amount : " + total +" , 0 == 0.0 : " + (Double.parseDouble("0.0") == 0.0));
        etAmountLeast.setEnabled(!(total <= 0));
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * Each object on the app bus is checked; only a MessageOrderPaymentResultOption with option 0
     * or 1 finishes the activity, and other options and event types are ignored.
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                LoggerUtils.e("PaymentNew","收到消息类型-->"+MessageOrderPaymentResultOption.isCurrentType(o));
                if (MessageOrderPaymentResultOption.isCurrentType(o)) {
                    MessageOrderPaymentResultOption rxBean = MessageOrderPaymentResultOption.transformToCurrentType(o);
                    LoggerUtils.e("PaymentNew","收到消息类型-->"+rxBean.paymentResultOption);
                    if (rxBean.paymentResultOption == 0
                            || rxBean.paymentResultOption == 1) {
                        OrderPaymentNewActivity.this.finish();
                        return;
                    }
                }
            }
        }));
    }

    /**
     * Saves the fields that initView restores, then lets the presenter save its own state into the
     * same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TAG_ORDER_IDS, orderIds);
        outState.putInt(TAG_ORDER_ORIGIN, orderOrigin);
        outState.putString(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        outState.putLong(TAG_USER_ID, userId);
        outState.putInt(TAG_ORDER_PAYMENT_TYPE, typePayment);
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * The same toPay call is used by the retry pages in onClick2.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 联网获取订单支付信息
        mPresenter.toPay();
    }


    /**
     * Shows the data page and fills total, paid and amount fields with the full totalAmount,
     * labelling the percent view as the payment amount.
     */
    private void initRepayMentView(){
        showDataPage();
        rlMyCredit.setVisibility(View.GONE);
        tvTotalAmount.setText(totalAmount);
        tvPaidAmount.setText(totalAmount);
        etAmountLeast.setText(totalAmount);
        getTvPaymentPercent().setText("Payment Amount");
    }

    /**
     * Acts only for group deals; otherwise the rows keep the visibility initView set.
     */
    @Override
    public void initPaymentViews() {
        if (isGroupDeal){
            rlPayBank.setVisibility(View.GONE);
            rlPayCheck.setVisibility(View.GONE );
            rlPayCash.setVisibility(View.GONE);
            rlMyCredit.setVisibility(View.GONE);
            llPaymentSimple.setVisibility(View.VISIBLE);
            llPayment.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isGroupDeal() {
        return isGroupDeal;
    }

    /**
     * 隐藏全部页面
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
     * ButterKnife.bind is also called at the start of initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty; the presenter is created in initView instead.
     */
    @Override
    public void initPresenter(OrderPaymentNewPresenter presenter) {


    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_new;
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
    public TextView getTvTotalAmountSimple() {
        return tv_total_amount_simple;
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
    public AppCompatTextView getTvMyWalletCurrent() {
        return tvMyWalletCurrent;
    }

    @Override
    public AppCompatTextView getTvMyWalletNotEnough() {
        return tvMyWalletNotEnough;
    }

    @Override
    public AppCompatTextView getTvMyCreditCurrent() {
        return tvMyCreditCurrent;
    }

    @Override
    public AppCompatTextView getTvMyCreditNotEnough() {
        return tvMyCreditNotEnough;
    }

    @Override
    public TextView getTvAmountLeast() {
        // Always returns null; the amount field is reached through getEtAmountLeast.
        return null;
    }

    @Override
    public TextView getTvPaymentPercent() {
        return tvPaymentPercent;
    }

    @Override
    public RelativeLayout getRlMyWallet() {
        return rlMyWallet;
    }

    @Override
    public RelativeLayout getRlMyCredit() {
        return rlMyCredit;
    }

    @Override
    public AppCompatImageView getIvMyWallet() {
        return ivMyWallet;
    }

    @Override
    public AppCompatImageView getIvMyCredit() {
        return ivMyCredit;
    }

    @Override
    public AppCompatTextView getTvMyCredit() {
        return tvMyCredit;
    }

    @Override
    public AppCompatTextView getTvMyWallet() {
        return tvMyWallet;
    }

    @Override
    public int getTypePayment() {
        return typePayment;
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns -1 when the launch intent had no TAG_USER_ID extra, as in the buyer-pay factories.
     */
    @Override
    public long getUserId_2() {
        return userId;
    }

    /**
     * Every row except wallet and credit first asks the presenter to validate the input and stops
     * if that fails; wallet and credit go straight to the presenter.
     */
    @OnClick({R.id.rl_my_wallet, R.id.rl_my_credit,
            R.id.rl_pay_bank, R.id.rl_pay_cash, R.id.rl_pay_check, R.id.rl_pay_mpesa,
            R.id.rl_pay_orange, R.id.rl_pay_mtn
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_credit:
                mPresenter.onPaymentCredit();
                break;
            case R.id.rl_my_wallet:
                mPresenter.onPaymentWallet();
                break;

            case R.id.rl_pay_bank:
                if (!mPresenter.checkInputPayment()) return;
                Log.e(getLoggerTag(), "typePayment == " + typePayment);
                // Buyer pay and repayment get their own intents, and any other type, including
                // seller receive, goes to the receive-payment variant. In the repayment branches
                // bank passes 1, cash 2 and check 3 as the last argument.
                if (typePayment == TYPE_ORDER_PAYMENT_BUYER_PAY) {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForPaymentBank(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment()));
                } else if (typePayment == TYPE_ORDER_PAYMENT_REPAYMENT) {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForCreditRepayment(this
                            , Long.parseLong(orderIds), mPresenter.getInputPayment(), userId, billRePaymentId, 1));
                }else {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForPaymentBankReceivePayment(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment(), userId));
                }
                break;

            case R.id.rl_pay_check:
                if (!mPresenter.checkInputPayment()) return;
                Log.e(getLoggerTag(), "typePayment == " + typePayment);
                if (typePayment == TYPE_ORDER_PAYMENT_BUYER_PAY) {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForPaymentCheck(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment()));
                } else if (typePayment == TYPE_ORDER_PAYMENT_REPAYMENT) {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForCreditRepayment(this
                            , Long.parseLong(orderIds), mPresenter.getInputPayment(), userId, getBillRepaymentId(), 3));
                }else {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForPaymentCheckReceivePayment(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment(), userId));
                }
                break;

            case R.id.rl_pay_cash:
                if (!mPresenter.checkInputPayment()) return;
                if (typePayment == TYPE_ORDER_PAYMENT_BUYER_PAY) {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForPaymentCash(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment()));
                } else if (typePayment == TYPE_ORDER_PAYMENT_REPAYMENT) {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForCreditRepayment(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment(), userId, billRePaymentId, 2));
                }else {
                    startActivity(OrderPaymentBankCheckCashActivity.newStartIntentForPaymentCashReceivePayment(this
                            , Long.valueOf(orderIds), mPresenter.getInputPayment(), userId));
                }
                break;

            case R.id.rl_pay_mpesa:
                if (!mPresenter.checkInputPayment()) return;

                String amountPayment = getEtAmountLeast().getText().toString().trim();

                // The check applies only once the presenter holds a result bean, and it uses exact
                // double equality. With waitToPay 500.0, "450" shows the toast and returns, while
                // "500.00" parses to 500.0 and continues.
                if (mPresenter.toPaymentPageResultBean != null && Double.parseDouble(amountPayment) != mPresenter.waitToPay) {
                    ToastUtils.show("You can't change the payment amount when you'll use M-Pesa!");
                    return;
                }

                Intent intent = new Intent(this, OrderPaymentMpesaActivity.class);
                intent.putExtra(TAG_ORDER_IDS, orderIds);
                // These extras use literal keys "paymentAmount" and "TAG_IS_GROUP_DEAL", unlike
                // the TAG_ORDER_IS_GROUP_DEAL constant, so the M-Pesa screen must read exactly
                // these names.
                intent.putExtra("paymentAmount", mPresenter.getInputPayment());
                intent.putExtra("TAG_IS_GROUP_DEAL", isGroupDeal);
                startActivity(intent);
                break;

            case R.id.rl_pay_orange:
                if (!mPresenter.checkInputPayment()) return;
                // The raw field text is sent as the amount, not getInputPayment, and the type
                // constant tells the Cameroon screen which provider to use; orderNo is null if the
                // presenter has not set it yet.
                Intent intentCamer = new Intent(this, OrderPaymentCameroonActivity.class);
                intentCamer.putExtra(TAG_ORDER_IDS, orderIds);
                intentCamer.putExtra(TAG_ORDER_TOTAL_AMOUNT, etAmountLeast.getText().toString());
                intentCamer.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_ORANGE);
                intentCamer.putExtra(TAG_ORDER_NO, orderNo);
                startActivity(intentCamer);
                break;

            case R.id.rl_pay_mtn:
                if (!mPresenter.checkInputPayment()) return;
                // Same as Orange but tagged with the MTN type constant.
                Intent intent1 = new Intent(this, OrderPaymentCameroonActivity.class);
                intent1.putExtra(TAG_ORDER_IDS, orderIds);
                intent1.putExtra(TAG_ORDER_TOTAL_AMOUNT, etAmountLeast.getText().toString());
                intent1.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_MTN);
                intent1.putExtra(TAG_ORDER_NO, orderNo);
                startActivity(intent1);
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick2(View view) {
        // All three error and empty pages retry the same network load.
        switch (view.getId()) {

            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:

                // 点击页面重新联网
                mPresenter.toPay();
                break;
        }
    }

    @Override
    public void sendPayParamMessage() {

    }

    /**
     * Description : 收到finish广播后，结束此页面
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFinish(MessagePayResultFinish bean) {
        // Finishes whatever the event holds; the subscription delivers it on the main thread.
        finish();
    }

}
