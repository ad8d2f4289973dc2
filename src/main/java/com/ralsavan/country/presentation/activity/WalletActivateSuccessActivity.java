/*
 * Confirms a wallet activation, with no presenter and no data of its own. initCustomLayout sets
 * the layout itself and fits out its toolbar, and btn_back opens the wallet home before closing
 * this screen.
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
 * Shown after the wallet is activated: a success message and a button back to the wallet.
 */
public class WalletActivateSuccessActivity extends BaseCompatActivity {

    public static Intent newStartIntent(Context context) {
        return new Intent(context, WalletActivateSuccessActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return WalletActivateSuccessActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_wallet_activate_success;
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
        // The layout is set here, so the findViewById calls below and in initView can find its
        // views.
        setContentView(getMainContentLayoutId());
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.operate_success);
        // Opaque black, in ARGB form.
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // Set as the action bar after the title and icon are configured.
        setSupportActionBar(toolbar);
        // The toolbar arrow only closes this screen. Unlike btn_back, it does not open the wallet
        // home.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            // A fresh wallet home is started, then this screen finishes so that back from the home
            // does not return here.
            startActivity(WalletMainActivity.newStartIntent(this));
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
