/*
 * Shows one order's details by loading fragment 0 of an OrderDetailsFragmentAdatper into
 * R.id.fl_container through a FragmentNavigator. The order id comes from the launch intent, or
 * from saved state after recreation, and must not be -1. The toolbar has only a back arrow and a
 * centered title, and the back arrow finishes the activity. No presenter is used.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.OrderDetailsFragmentAdatper;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class OrderDetailsActivity extends BaseToolbarCompatActivity {
    /**
     * Key shared by the launch intent and the saved state for the order id.
     */
    public static final String TAG_ACT_ORDER_ID = "TAG_ACT_ORDER_ID";

    private OrderDetailsFragmentAdatper adatper;
    private Long orderId;

    /**
     * Builds the launch intent. orderId is unboxed here, so a null id throws NullPointerException.
     */
    public static Intent onNewIntent(Context context, Long orderId, boolean canReceive) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(TAG_ACT_ORDER_ID, orderId.longValue());
        // canReceive is read again from the intent in initNavigator and passed to the adapter. It
        // is not put in saved state, so on recreation it also comes from the intent.
        intent.putExtra("canReceive", canReceive);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return OrderDetailsActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // Turns off the standard action bar title, logo and home/up so that only the custom left
        // and center views show.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        showTitleLeftView();

        showTitleCenterView();
        toolbarTitleCenter.setText("Order Details");

        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);
        // A fresh start reads the intent with -1 as the missing default; recreation reads the
        // value saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            this.orderId = getIntent().getLongExtra(TAG_ACT_ORDER_ID, -1);
        } else {
            this.orderId = savedInstanceState.getLong(TAG_ACT_ORDER_ID);
        }

        // The Long is unboxed for this comparison. For example, an intent without TAG_ACT_ORDER_ID
        // yields -1, and creation then fails with IllegalStateException.
        if (this.orderId == -1) {
            throw new IllegalStateException("Order data error : " + this.orderId);
        }

    }

    private void onTitleBack() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // orderId must already be set, so initArgument has to run before this. The adapter gets
        // the id and the canReceive flag, which defaults to false.
        adatper = new OrderDetailsFragmentAdatper(orderId, getIntent().getBooleanExtra("canReceive", false));
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), adatper, R.id.fl_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id so initArgument can read it back on recreation.
        outState.putLong(TAG_ACT_ORDER_ID, orderId.longValue());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows fragment 0 on every start, including after recreation.
        mNavigator.showFragment(0, true);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

}
