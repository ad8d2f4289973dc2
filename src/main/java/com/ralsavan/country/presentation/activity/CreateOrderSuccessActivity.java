/*
 * Confirmation screen at the end of the order flow. The layout carries its own toolbar, which
 * becomes the action bar. The toolbar's back arrow and the back button both close the screen. The
 * orders button opens AMPOrdersActivity and then finishes, so going back from the order list skips
 * this confirmation. No presenter, data or navigator work is done.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;

/**
 * Shown after an AMP order is created: a success message, a button back and a button to the
 * order list.
 */
public class CreateOrderSuccessActivity extends BaseCompatActivity {

    /**
     * Builds an explicit intent with no extras, since the screen reads none.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, CreateOrderSuccessActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return CreateOrderSuccessActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_create_order_success;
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
        // The toolbar lookup below depends on this call having run; without it findViewById
        // returns null and setTitle throws a NullPointerException.
        setContentView(getMainContentLayoutId());
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.make_order_successfully);
        // ARGB value with alpha FF, so the title is fully opaque black.
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_to_orders).setOnClickListener(v -> {
            startActivity(new Intent(this, AMPOrdersActivity.class));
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
