/*
 * Shows the result screen after a payment and sends the user onward. newStartIntent builds the
 * launch intent, and onCreate reads its three extras into fields, binds the views, and has
 * switchPaymentType reveal one of three panels based on those fields. Each exit (the buttons, the
 * toolbar arrow or the back key) ends in finish(). Before that it either sends a message on the
 * application RxBus or posts MessagePayResultFinish on the EventBus default bus, so other
 * listeners can react.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.bean.model.message.MessagePayResultFinish;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.EventBusUtils;

public class OrderPaymentSuccessActivity extends AppCompatActivity {


    /**
     * Order-payment kind passed under TAG_ORDER_PAYMENT_TYPE; it picks the panel in
     * switchPaymentType and the exit path in backOrderManagementList.
     */
    final static public int TYPE_ORDER_PAYMENT_BUYER_PAY = 0;
    final static public int TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT = 1;
    final static public int TYPE_ORDER_PAYMENT_SELLER_RECEIVE = 2;

    final static public String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    final static private String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";
    final static private String TAG_PAY_AMOUNT = "TAG_PAY_AMOUNT";

    @BindView(R.id.tv_continue_shopping)
    TextView tvContinueShopping;
    @BindView(R.id.tv_keep_on_orders)
    TextView tvKeepOnOrders;
    @BindView(R.id.tl_tool_bar)
    Toolbar tlToolBar;
    @BindView(R.id.ll_payOrder_success)
    LinearLayout llPayOrderSuccess;
    @BindView(R.id.limits_recovery)
    TextView limitsRecovery;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_pay_success_other)
    LinearLayout llPaySuccessOther;
    @BindView(R.id.tv_back_wallet)
    TextView tvBackWallet;
    @BindView(R.id.ll_pay_success_wallet)
    LinearLayout llPaySuccessWallet;

    /**
     * 支付的方式
     */
    final int TYPE_PAYMENT_ONLINE = 0;
    /**
     * Of these payment-method codes, only TYPE_PAYMENT_WALLET is tested, in switchPaymentType;
     * every other value shows the non-wallet repayment panel.
     */
    final int TYPE_PAYMENT_BANK = 1;
    final int TYPE_PAYMENT_CASH = 2;
    final int TYPE_PAYMENT_CHECK = 3;
    final int TYPE_PAYMENT_CREDIT = 4;
    final int TYPE_PAYMENT_WALLET = 5;


    public int typePayment = TYPE_ORDER_PAYMENT_BUYER_PAY;
    public int paymentType = TYPE_PAYMENT_ONLINE;

    /**
     * Replaced in onCreate by the TAG_PAY_AMOUNT extra; getStringExtra gives null when that extra
     * is absent, so this default does not survive.
     */
    public String amountWithUnit = "Ksh 0";



    /**
     * Packs the three values the screen needs; the keys must match the reads in onCreate, and
     * amountWithUnit is shown as given after the credit-recovery label.
     */
    public static Intent newStartIntent(Context context, int typePayment, int paymentType,String amountWithUnit) {
        Intent intent = new Intent(context, OrderPaymentSuccessActivity.class);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, typePayment);
        intent.putExtra(TAG_PAYMENT_TYPE, paymentType);
        intent.putExtra(TAG_PAY_AMOUNT, amountWithUnit);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typePayment = getIntent().getIntExtra(TAG_ORDER_PAYMENT_TYPE, TYPE_ORDER_PAYMENT_BUYER_PAY);
        // Defaults differ from the field initialisers: with no extra the method becomes
        // TYPE_PAYMENT_WALLET, so a credit repayment launched without it shows the wallet panel.
        paymentType = getIntent().getIntExtra(TAG_PAYMENT_TYPE, TYPE_PAYMENT_WALLET);
        amountWithUnit = getIntent().getStringExtra(TAG_PAY_AMOUNT);
        setContentView(R.layout.activity_order_payment_success);
        // Views are bound here, so switchPaymentType and the toolbar and label calls below must
        // stay after this line.
        ButterKnife.bind(this);

        switchPaymentType();
        tlToolBar.setTitle(R.string.order_pay_title);
        tlToolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        tlToolBar.setTitleTextColor(Color.BLACK);
        limitsRecovery.setText(getString(R.string.credit_limites_recovery)+ amountWithUnit);
        setSupportActionBar(tlToolBar);

        tlToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backOrderManagementList();
            }
        });
    }

    private void switchPaymentType() {
        // Example: typePayment 1 with paymentType 5 shows llPaySuccessWallet, and with paymentType
        // 2 it shows llPaySuccessOther. A typePayment value not listed leaves every panel at its
        // layout visibility.
        switch (typePayment){

            case TYPE_ORDER_PAYMENT_SELLER_RECEIVE:
            case TYPE_ORDER_PAYMENT_BUYER_PAY:
                llPayOrderSuccess.setVisibility(View.VISIBLE);
                break;
            case TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT:
                if (paymentType !=  TYPE_PAYMENT_WALLET){
                    llPaySuccessOther.setVisibility(View.VISIBLE);
                }else {

                    llPaySuccessWallet.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    /*
    支付成功后 选择后续操作
     */
    @OnClick({R.id.tv_continue_shopping, R.id.tv_keep_on_orders,R.id.tv_back,R.id.tv_back_wallet})
    public void onClick(View view) {
        // tv_back and tv_back_wallet lead to the same exit, which posts MessagePayResultFinish and
        // closes this screen.
        switch (view.getId()) {
            case R.id.tv_continue_shopping:
                backToContinueShopping();
                break;
            case R.id.tv_keep_on_orders:
                backOrderManagementList();
                break;
            case R.id.tv_back:
                backBillManagmentList();
                break;
            case R.id.tv_back_wallet:
                backBillManagmentList();
                break;
        }
    }
    /*
    返回 继续购物
     */
    public void backToContinueShopping() {
        MessageOrderPaymentResultOption messageOrderPaymentResultOption = new MessageOrderPaymentResultOption();
        // Option 0 is the value listeners of MessageOrderPaymentResultOption receive for this
        // choice; the screen closes right after sending.
        messageOrderPaymentResultOption.paymentResultOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderPaymentResultOption);
        finish();
    }

    /*
    订单列表
     */
    public void backOrderManagementList() {

        // Credit repayments never open the order list and take the same exit as the bill buttons.
        // Other kinds open OrderMGActivity filtered to OrderStatusType.ALL, then post the finish
        // message before closing.
        if (typePayment ==TYPE_ORDER_PAYMENT_CREDIT_REPAYMENT){
            backBillManagmentList();
        }else {
            startActivity(OrderMGActivity.newStartIntentOrderStatus(this, OrderStatusType.ALL));
            EventBusUtils.getDefaultBus().post(new MessagePayResultFinish());
            finish();
        }
    }

    public void backBillManagmentList() {
        Intent back_wallet = new Intent(this, CreditBillActivity.class);
        // Posts MessagePayResultFinish on the default bus, then closes this screen.
        EventBusUtils.getDefaultBus().post(new MessagePayResultFinish());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the back key takes the same route as the
        // toolbar arrow and the order-list button.
        backOrderManagementList();
    }
}
