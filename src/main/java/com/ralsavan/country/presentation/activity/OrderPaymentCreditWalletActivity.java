/*
 * Shows a pay-now screen for an order paid by credit or from the wallet, and for seller-receive
 * and credit-repayment cases. Callers build the launch Intent with one of the static factories.
 * initView copies those extras, or the saved Bundle after recreation, into public fields of
 * OrderPaymentCreditPresenter and into local fields, then sets the payment-way label and the
 * credit notice. onSaveInstanceState writes the same keys back, so a recreated screen keeps its
 * values. The Pay button hands off to the presenter's password check, the getters at the end
 * expose the views and ids through OrderPaymentCreditContract.View, and the success callback
 * broadcasts a result and moves on to a success screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderPaymentCreditContract;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.OrderPaymentCreditPresenter;

/**
 * Extends the toolbar base activity typed to its presenter and implements the contract's View, so
 * one object owns the five state panels and the payment form.
 */
public class OrderPaymentCreditWalletActivity extends BaseToolbarCompatActivity<OrderPaymentCreditPresenter> implements OrderPaymentCreditContract.View {

    /**
     * Values for typePayment, read from the TAG_ORDER_PAYMENT_TYPE extra. When that extra is
     * absent, 0 (buyer pay) is used, which is what newStartIntent and newStartIntentWallet rely on
     * because they never set it.
     */
    public static final int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;

    public static final int TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT = 1;

    public static final int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 2;

    /**
     * Public extra keys let other code set or read the payment kind, user id and repayment id. The
     * private keys below are shared only by the factories, initView and onSaveInstanceState, which
     * must all use identical strings.
     */
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";

    public static final String TAG_USER_ID = "TAG_USER_ID";

    public static final String BILL_REPAYMENT_ID = "BILL_REPAYMENT_ID";

    private static final String TAG_TYPE = "TAG_TYPE";

    private static final String TAG_PAYMENT = "TAG_PAYMENT";

    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";

    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";

    private static final String TAG_CREDIT_DAYS = "TAG_CREDIT_DAYS";

    private static final String TAG_CREDIT_OVERDUE_RATE = "TAG_CREDIT_OVERDUE_RATE";

    private static final String TAG_CREDIT_CURRENT_BALANCE = "TAG_CREDIT_CURRENT_BALANCE";

    private static final String TAG_WALLET_BALANCE = "TAG_WALLET_BALANCE";

    private static final String TAG_IS_GROUP_DEAL = "TAG_IS_GROUP_DEAL";

    /**
     * Values of the TAG_TYPE extra. Credit shows the credit label and the interest notice, wallet
     * shows the wallet label and hides the notice, and a missing extra falls back to credit.
     */
    private static final int TAG_TYPE_CREDIT = 0;

    private static final int TAG_TYPE_WALLET = 1;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.tv_order_current_balance)
    TextView tvOrderCurrentBalance;
    @BindView(R.id.tv_order_payment_amount)
    TextView tvOrderPaymentAmount;
    @BindView(R.id.et_transaction_password)
    EditText etTransactionPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.ll_payment_credit_container)
    LinearLayout llPaymentCreditContainer;
    @BindView(R.id.tv_credit_message)
    TextView tvCreditMessage;

    /**
     * From {@link #TYPE_ORDER_PAYMENT_BUYER_PAY}
     * TYPE_ORDER_PAYMENT_SELLER_RECEIVE
     * or {@link #TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT}
     * . Identify which kind of Payments.
     */
    private int typePayment = 0;

    /**
     * Seller or repayment user id. It is 0 until initView runs and -1 when the launching Intent
     * had no TAG_USER_ID.
     */
    private long userId;

    /**
     * Repayment bill id, put into the Intent only by newStartIntentWalletSellerCreditPayment, so
     * it is null for every other entry point.
     */
    private String billRePaymentId;

    /**
     * Buyer credit payment. typePayment stays buyer pay (0) because TAG_ORDER_PAYMENT_TYPE is not
     * put, and TAG_PAYMENT_TYPE is 4, as in the other credit factory.
     */
    public static Intent newStartIntent(Context context, long orderId, double payment, int days, String rate, double balance) {
        Intent intent = new Intent(context, OrderPaymentCreditWalletActivity.class);
        intent.putExtra(TAG_TYPE, TAG_TYPE_CREDIT);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 4);
        intent.putExtra(TAG_CREDIT_DAYS, days);
        intent.putExtra(TAG_CREDIT_OVERDUE_RATE, rate);
        intent.putExtra(TAG_CREDIT_CURRENT_BALANCE, balance);
        return intent;
    }

    /**
     * Buyer wallet payment. This is the only factory that puts the wallet balance and the
     * group-deal flag, so for every other entry point those read back as 0 and false.
     * TAG_PAYMENT_TYPE is 5, as in the other wallet factories.
     */
    public static Intent newStartIntentWallet(Context context, long orderId, double walletBalance, double payment, int days,
                                              String rate, double balance, boolean isGroupDeal) {
        Intent intent = new Intent(context, OrderPaymentCreditWalletActivity.class);
        intent.putExtra(TAG_TYPE, TAG_TYPE_WALLET);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_WALLET_BALANCE, walletBalance);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 5);
        intent.putExtra(TAG_CREDIT_DAYS, days);
        intent.putExtra(TAG_IS_GROUP_DEAL, isGroupDeal);
        intent.putExtra(TAG_CREDIT_OVERDUE_RATE, rate);
        intent.putExtra(TAG_CREDIT_CURRENT_BALANCE, balance);
        return intent;
    }

    /**
     * Same extras as newStartIntent, plus the seller-receive kind and the user id.
     */
    public static Intent newStartIntentSellerReceivePayment(Context context, long orderId, double payment, int days, String rate, double balance,
                                                            long userId) {
        Intent intent = new Intent(context, OrderPaymentCreditWalletActivity.class);
        intent.putExtra(TAG_TYPE, TAG_TYPE_CREDIT);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 4);
        intent.putExtra(TAG_CREDIT_DAYS, days);
        intent.putExtra(TAG_CREDIT_OVERDUE_RATE, rate);
        intent.putExtra(TAG_CREDIT_CURRENT_BALANCE, balance);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Wallet counterpart of the seller-receive factory. Unlike newStartIntentWallet, it carries no
     * wallet balance and no group-deal flag.
     */
    public static Intent newStartIntentWalletSellerReceivePayment(Context context, long orderId, double payment, int days, String rate,
                                                                  double balance, long userId) {
        Intent intent = new Intent(context, OrderPaymentCreditWalletActivity.class);
        intent.putExtra(TAG_TYPE, TAG_TYPE_WALLET);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_PAYMENT_TYPE, 5);
        intent.putExtra(TAG_CREDIT_DAYS, days);
        intent.putExtra(TAG_CREDIT_OVERDUE_RATE, rate);
        intent.putExtra(TAG_CREDIT_CURRENT_BALANCE, balance);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Repayment of a credit bill from the wallet. Amount and order id arrive as strings and are
     * parsed here, so a null or non-numeric value throws before the Intent is built; for example,
     * "12.50" becomes 12.5 and "1001" becomes 1001L. Days, rate and balance are not put, so
     * initView falls back to 15 days, a null rate and a 0 balance.
     */
    public static Intent newStartIntentWalletSellerCreditPayment(Context context, String orderId, String payment, long userId,
                                                                 String billRePaymentId) {
        Intent intent = new Intent(context, OrderPaymentCreditWalletActivity.class);
        intent.putExtra(TAG_TYPE, TAG_TYPE_WALLET);
        intent.putExtra(TAG_PAYMENT, Double.parseDouble(payment));
        intent.putExtra(TAG_ORDER_ID, Long.parseLong(orderId));
        intent.putExtra(TAG_PAYMENT_TYPE, 5);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT);
        intent.putExtra(TAG_USER_ID, userId);
        intent.putExtra(BILL_REPAYMENT_ID, billRePaymentId);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Pay Now");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The toolbar back arrow only closes this screen and makes no payment call.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentCreditWalletActivity.class.getSimpleName();
    }

    /**
     * Fills the presenter and the local state from the saved Bundle or from the Intent, then picks
     * the label and notice from the credit/wallet type.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The activity is passed both as the Context and as the contract View.
        mPresenter = new OrderPaymentCreditPresenter(OrderPaymentCreditWalletActivity.this, this);
        mPresenter.onCreate(savedInstanceState);
        // After recreation the Bundle is used instead of the Intent; its keys match the ones
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mPresenter.type = savedInstanceState.getInt(TAG_TYPE);
            mPresenter.payment = savedInstanceState.getDouble(TAG_PAYMENT);
            mPresenter.orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            mPresenter.paymentType = savedInstanceState.getInt(TAG_PAYMENT_TYPE);
            mPresenter.days = savedInstanceState.getInt(TAG_CREDIT_DAYS);
            mPresenter.rate = savedInstanceState.getString(TAG_CREDIT_OVERDUE_RATE);
            mPresenter.balance = savedInstanceState.getDouble(TAG_CREDIT_CURRENT_BALANCE);
            mPresenter.walletBalance = savedInstanceState.getDouble(TAG_WALLET_BALANCE);
            mPresenter.isGroupDeal = savedInstanceState.getBoolean(TAG_IS_GROUP_DEAL);
            // The chained assignment keeps this activity's typePayment equal to the presenter's
            // copy.
            typePayment = mPresenter.typePayment = savedInstanceState.getInt(TAG_ORDER_PAYMENT_TYPE);
            userId = savedInstanceState.getLong(TAG_USER_ID);
            billRePaymentId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
        } else {
            // Defaults for any missing extra: credit type, 0 for amounts and order id, 15 credit
            // days, a null rate, not a group deal, the buyer-pay kind and user id -1.
            mPresenter.type = getIntent().getIntExtra(TAG_TYPE, TAG_TYPE_CREDIT);
            mPresenter.payment = getIntent().getDoubleExtra(TAG_PAYMENT, 0);
            mPresenter.walletBalance = getIntent().getDoubleExtra(TAG_WALLET_BALANCE, 0);
            mPresenter.orderId = getIntent().getLongExtra(TAG_ORDER_ID, 0);
            mPresenter.paymentType = getIntent().getIntExtra(TAG_PAYMENT_TYPE, 0);
            mPresenter.days = getIntent().getIntExtra(TAG_CREDIT_DAYS, 15);
            mPresenter.rate = getIntent().getStringExtra(TAG_CREDIT_OVERDUE_RATE);
            mPresenter.balance = getIntent().getDoubleExtra(TAG_CREDIT_CURRENT_BALANCE, 0);
            mPresenter.isGroupDeal = getIntent().getBooleanExtra(TAG_IS_GROUP_DEAL, false);
            typePayment = mPresenter.typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, 0);
            userId = mPresenter.userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            billRePaymentId = mPresenter.billRePaymentId = getIntent().getStringExtra(BILL_REPAYMENT_ID);
        }

        // Example: days 15 and rate "0.05%" give "From the payment date within 15 days will be
        // interest-free credit, after 15 days will be charged an interest fee of 0.05% per day.".
        // A null rate is printed as "null" by string concatenation.
        if (mPresenter.type == TAG_TYPE_CREDIT) {
            tvOrderPaymentWay.setText("CREDIT PAYMENT");

            tvCreditMessage.setVisibility(View.VISIBLE);
            tvCreditMessage.setText("From the payment date within " + mPresenter.days
                    + " days will be interest-free credit, after "
                    + mPresenter.days
                    + " days will be charged an interest fee of " + mPresenter.rate + " per day.");
        } else {
            tvOrderPaymentWay.setText("WALLET PAYMENT");

            // GONE rather than INVISIBLE, so the hidden notice takes no layout space on the wallet
            // screen.
            tvCreditMessage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_credit;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    /**
     * Writes every value that initView restores, so each key here must stay paired with its read
     * there. userId and typePayment are taken from this activity's fields, not from the presenter.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TAG_TYPE, mPresenter.type);
        outState.putDouble(TAG_PAYMENT, mPresenter.payment);
        outState.putLong(TAG_ORDER_ID, mPresenter.orderId);
        outState.putInt(TAG_PAYMENT_TYPE, mPresenter.paymentType);
        outState.putInt(TAG_CREDIT_DAYS, mPresenter.days);
        outState.putString(TAG_CREDIT_OVERDUE_RATE, mPresenter.rate);
        outState.putDouble(TAG_CREDIT_CURRENT_BALANCE, mPresenter.balance);
        outState.putDouble(TAG_WALLET_BALANCE, mPresenter.walletBalance);
        outState.putBoolean(TAG_IS_GROUP_DEAL, mPresenter.isGroupDeal);
        outState.putLong(TAG_USER_ID, userId);
        outState.putInt(TAG_ORDER_PAYMENT_TYPE, typePayment);
        outState.putString(BILL_REPAYMENT_ID, billRePaymentId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Presenter work starts here, not in initView.
        mPresenter.init();
    }

    /**
     * Left empty because the presenter is constructed directly in initView.
     */
    @Override
    public void initPresenter(OrderPaymentCreditPresenter presenter) {

    }

    /**
     * Hides all five panels, the content container included. Each show method below calls this
     * first, so exactly one panel is visible afterwards.
     */
    @Override public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llPaymentCreditContainer.setVisibility(View.GONE);
    }

    @Override public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override public void showDataPage() {
        hideAllStatePage();
        llPaymentCreditContainer.setVisibility(View.VISIBLE);

    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void onCheckPasswordSuccess() {
        ToastUtils.show("Check password successfully.");
    }

    /**
     * Shows the exception's message as is, so a null message is passed straight to ToastUtils.
     */
    @Override public void onCheckPasswordfailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Sends a result option with paymentResultOption 0 on the app's Rx bus, then opens the
     * group-deal or the regular success screen. finish() follows, so Back does not return to this
     * form.
     */
    @Override public void onPaySuccess() {

        MessageOrderPaymentResultOption option = new MessageOrderPaymentResultOption();
        option.paymentResultOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(option);

        ToastUtils.show("Pay successfully.");

        if (mPresenter.isGroupDeal) {
            startActivity(GroupDealOrderPaymentSuccessActivity.newStartIntent(OrderPaymentCreditWalletActivity.this,
                    mPresenter.orderId));
        } else {
            // The regular success screen gets the payment kind, the TAG_PAYMENT_TYPE code (4 or 5
            // from the factories) and the amount text currently shown, trimmed.
            startActivity(OrderPaymentSuccessActivity.newStartIntent(OrderPaymentCreditWalletActivity.this, mPresenter.typePayment,
                    mPresenter.paymentType,
                    getTvOrderPaymentAmount().getText().toString().trim()));
        }

        finish();
    }

    /**
     * The retry and no-data panels are wired to this handler but do nothing here.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.page_no_data, R.id.tv_forget_password, R.id.bt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
                break;
            case R.id.page_server_error_retry:
                break;
            case R.id.page_no_data:
                break;
            case R.id.tv_forget_password:
                startActivity(WalletMainActivity.newStartIntentTransactionPasswordForget(OrderPaymentCreditWalletActivity.this));
                break;
            case R.id.bt_pay:
                // Pay only asks the presenter to check the transaction password; this method reads
                // no input itself.
                mPresenter.checkAssetPassword();
                break;
        }
    }


    @Override public void onPayFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * These accessors satisfy the contract View by exposing the form views and the ids held by
     * this activity.
     */
    @Override public TextView getTvOrderPaymentWay() {
        return tvOrderPaymentWay;
    }

    @Override public TextView getTvOrderCurrentBalance() {
        return tvOrderCurrentBalance;
    }

    @Override public TextView getTvOrderPaymentAmount() {
        return tvOrderPaymentAmount;
    }

    @Override public EditText getEtTransactionPassword() {
        return etTransactionPassword;
    }

    @Override public TextView getTvForgetPassword() {
        return tvForgetPassword;
    }

    @Override public String getBillRepaymentId() {
        return billRePaymentId;
    }

    @Override public Button getBtPay() {
        return btPay;
    }

    /**
     * Returns this activity's userId field, which is -1 when the Intent did not supply one.
     */
    @Override public long getUserId_2() {
        return userId;
    }

    @Override public int getTypePayment() {
        return typePayment;
    }
}
