package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.WalletRechargeContract;
import com.ralsavan.country.data.bean.model.WalletRecordDetailResultBean;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.WalletRechargePresenter;

/**
 * Offline wallet recharge, opened from the asset centre and the recharge screen: it asks
 * WalletRechargePresenter for the default recharge-place information of the current country and
 * shows the data page (the place's name, address and phone numbers), or the network or server
 * error page. The screen holds only a toolbar and these pages, so it builds them in code.
 */
public class WalletRechargeActivity extends BaseCompatActivity<WalletRechargePresenter> implements WalletRechargeContract.View {

    private FrameLayout dataPage;
    private TextView placeText;
    private TextView errorPage;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, WalletRechargeActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return WalletRechargeActivity.class.getSimpleName();
    }

    /**
     * Not inflated: initCustomLayout builds the content, as for every screen that keeps the
     * default custom-layout mode.
     */
    @Override
    public int getMainContentLayoutId() {
        return 0;
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(R.string.recharge);
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout pages = new FrameLayout(this);
        dataPage = new FrameLayout(this);
        dataPage.setVisibility(View.GONE);
        placeText = new TextView(this);
        placeText.setPadding(32, 32, 32, 32);
        dataPage.addView(placeText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pages.addView(dataPage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorPage = new TextView(this);
        errorPage.setGravity(Gravity.CENTER);
        errorPage.setVisibility(View.GONE);
        // A tap on the error page asks again.
        errorPage.setOnClickListener(v -> mPresenter.getDefaultRechargeInfo());
        pages.addView(errorPage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(WalletRechargePresenter presenter) {
        mPresenter = new WalletRechargePresenter(this, this);
    }

    /**
     * A recreated screen keeps the information it had; a fresh one asks for it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.onCreate(savedInstanceState);
        if (mPresenter.rechargeFromAmanbResultBean == null) {
            mPresenter.getDefaultRechargeInfo();
        } else {
            showDataPage();
            onGetDefaultChargeInfoSuccess();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void showDataPage() {
        errorPage.setVisibility(View.GONE);
        dataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        dataPage.setVisibility(View.GONE);
        errorPage.setText(R.string.network_server_noreach);
        errorPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        dataPage.setVisibility(View.GONE);
        errorPage.setText(R.string.network_disconnected);
        errorPage.setVisibility(View.VISIBLE);
    }

    /**
     * One line each: the place's name, its province and address, its telephone and its mobile.
     */
    @Override
    public void onGetDefaultChargeInfoSuccess() {
        WalletRecordDetailResultBean.CollectingPlaceBean place = mPresenter.rechargeFromAmanbResultBean.getCollectingPlace();
        if (place != null) {
            placeText.setText(place.getName() + "\n" + place.getProvinceName() + ", " + place.getAddress()
                    + "\n" + place.getContactorTel() + "\n" + place.getContactorMobile());
        }
    }

    @Override
    public void onGetDefaultChargeInfoFailed(Exception e) {
        if (e != null && e.getMessage() != null) {
            ToastUtils.show(e.getMessage());
        }
    }
}
