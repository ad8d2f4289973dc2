/*
 * A two-button prompt screen that sets its own content view and toolbar with a black title. The
 * back arrow and "continue" both just finish, returning to the screen below. "Leave" posts the
 * event, opens the order list and finishes, in that order.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralsavan.country.data.bean.model.message.MessagePayResultFinish;
import com.ralsavan.country.framework.util.EventBusUtils;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;

/**
 * Asked when the user leaves the payment page: "continue paying" returns to it; "leave" posts
 * MessagePayResultFinish, which closes the payment page, and opens the order list where the order
 * stays unpaid.
 */
public class OrderPaymentCancleActivity extends BaseCompatActivity {

    public static Intent newStartIntent(Context context) {
        return new Intent(context, OrderPaymentCancleActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentCancleActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_cancle;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    /**
     * Sets the content view itself, then the toolbar from that layout.
     */
    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        setContentView(getMainContentLayoutId());
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("Cancel payment");
        // ARGB value with full alpha, giving an opaque black title.
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.bt_continue_pay).setOnClickListener(v -> finish());
        findViewById(R.id.bt_leave_pay).setOnClickListener(v -> {
            // Posted on the default bus before the order list opens, so subscribers receive it
            // while this screen is still running.
            EventBusUtils.getDefaultBus().post(new MessagePayResultFinish());
            startActivity(OrderMGActivity.newStartIntent(this));
            // Finishing after starting OrderMGActivity keeps this prompt out of the back stack, so
            // Back from the order list does not return here.
            finish();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter(IBasePresenter p) {
    }
}
