/*
 * Reads the order ids, amount, payment type and order number from the extras whose keys
 * OrderPaymentNewActivity defines. It sets its own content view and toolbar, fills three text
 * views and wires the pay button. pay() validates only that a phone number was typed and then
 * shows a toast; no request is sent from here.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;

/**
 * Mobile-money payment for Cameroon (Orange Money or MTN, extra TAG_ORDER_PAYMENT_TYPE) of the
 * orders in TAG_ORDER_IDS: shows the order number and amount and takes the payer's phone number.
 * No Orange or MTN payment service is reachable from the app, so a payment is never confirmed:
 * the order stays unpaid and the user is told so.
 */
public class OrderPaymentCameroonActivity extends BaseCompatActivity {

    private String orderIds;
    private String amount;
    private int paymentType;
    private String orderNo;
    private EditText etMobile;

    @Override
    protected String getLoggerTag() {
        return OrderPaymentCameroonActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_cameroon;
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);
        orderIds = getIntent().getStringExtra(OrderPaymentNewActivity.TAG_ORDER_IDS);
        amount = getIntent().getStringExtra(OrderPaymentNewActivity.TAG_ORDER_TOTAL_AMOUNT);
        // A missing extra defaults to Orange, and any value other than TYPE_ORDER_PAYMENT_ORANGE
        // is treated as MTN.
        paymentType = getIntent().getIntExtra(OrderPaymentNewActivity.TAG_ORDER_PAYMENT_TYPE, OrderPaymentNewActivity.TYPE_ORDER_PAYMENT_ORANGE);
        orderNo = getIntent().getStringExtra(OrderPaymentNewActivity.TAG_ORDER_NO);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        // The content view is set here so the toolbar can be found in it; moving this after
        // findViewById would return null.
        setContentView(getMainContentLayoutId());
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // isOrange reads paymentType, so initArgument must have filled it before this method runs.
        toolbar.setTitle(isOrange() ? "Orange Money" : "MTN Mobile Money");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private boolean isOrange() {
        return paymentType == OrderPaymentNewActivity.TYPE_ORDER_PAYMENT_ORANGE;
    }

    /**
     * Shows orderNo, or orderIds when no order number was passed, and the amount after countryUnit
     * and a space. A null amount leaves just the unit and the space.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_order_no)).setText(orderNo == null ? orderIds : orderNo);
        ((TextView) findViewById(R.id.tv_payment_amount)).setText(CommonConstants.countryUnit + " " + (amount == null ? "" : amount));
        ((TextView) findViewById(R.id.tv_payment_way)).setText(isOrange() ? "Orange Money" : "MTN Mobile Money");
        etMobile = findViewById(R.id.et_payment_mobile);
        findViewById(R.id.bt_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        // Trimmed first, so a field holding only spaces counts as empty; the number's format is
        // not checked.
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            ToastUtils.show("Please enter your mobile number");
            return;
        }
        // Reached for any non-blank number; the entered number is not used beyond this check.
        ToastUtils.show("Payment not completed. The order is still unpaid.");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter(IBasePresenter p) {
    }
}
