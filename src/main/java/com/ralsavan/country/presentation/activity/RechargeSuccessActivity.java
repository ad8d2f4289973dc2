/*
 * Shows a static confirmation screen after a recharge. It inflates its own layout, installs a
 * toolbar with a black title and closes itself when either the toolbar's back icon or the
 * on-screen back button is tapped. It has no presenter, navigator or data loading.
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
 * 充值成功
 */
public class RechargeSuccessActivity extends BaseCompatActivity {

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, RechargeSuccessActivity.class);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return RechargeSuccessActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The layout is set after the base setup and before the toolbar lookup, because findViewById
     * can only find the toolbar once the view has been inflated.
     */
    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        setContentView(getMainContentLayoutId());

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.recharge_success);
        // The colour is ARGB, so 0xFF000000 is fully opaque black.
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initPresenter(IBasePresenter p) {

    }
}
