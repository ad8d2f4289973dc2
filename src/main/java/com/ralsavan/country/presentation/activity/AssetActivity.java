/*
 * Shows the asset center, a set of rows that each open a wallet, bill, recharge, security or
 * credit screen, mostly by starting an activity directly. The wallet and setting rows instead pass
 * their navigation to the presenter as a Runnable. The credit-limits row only asks the presenter
 * to check credits, so the presenter decides what happens next, and toMessagePage is the contract
 * callback that opens the message warning screen. The presenter is created in initView, so the
 * presenter-backed rows work only after initView has run.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AssetContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.AssetPresenter;

public class AssetActivity extends BaseToolbarCompatActivity<AssetPresenter> implements AssetContract.View {


    @BindView(R.id.rl_my_bill)
    RelativeLayout rlMyBill;
    @BindView(R.id.rl_my_wallet)
    RelativeLayout rlMyWallet;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.rl_manage_wallet)
    RelativeLayout rlManageWallet;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_apply_for_credit)
    RelativeLayout rlCreateForCredit;

    /**
     * Explicit intent for this screen, with no extras.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, AssetActivity.class);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Asset Center");
        toolbar.setTitleTextColor(Color.BLACK);
    }

    /**
     * Runs the base toolbar setup first, then adds a back icon that finishes the activity; menu
     * item clicks return false, so none is consumed.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected String getLoggerTag() {
        return AssetActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is built here with this activity as both context and view; initPresenter
        // does nothing.
        mPresenter = new AssetPresenter(this,this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(AssetPresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }


    /**
     * Binds the annotated fields and click handlers after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * All eight rows share this handler; rl_my_credit_limits and rl_credit_applications have no
     * field and are bound for clicks only.
     */
    @OnClick({R.id.rl_my_bill, R.id.rl_my_wallet, R.id.rl_recharge, R.id.rl_manage_wallet, R.id.rl_setting, R.id.rl_my_credit_limits, R.id
            .rl_apply_for_credit,R.id.rl_credit_applications})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_bill:
                startActivity(new Intent(this,CreditBillActivity.class));
                break;
            case R.id.rl_my_wallet:
                // The navigation is wrapped in a Runnable and handed to the presenter instead of
                // being started here, so whether and when the wallet screen opens depends on
                // postExecuteTask2.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = WalletMainActivity.newStartIntent(AssetActivity.this);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_recharge:
                startActivity(WalletRechargeActivity.newStartIntent(this));
                break;
            case R.id.rl_manage_wallet:
                startActivity(WalletTransactionRecordActivity.newStartIntent(this));
                break;
            case R.id.rl_setting:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = SecurityCenterActivity.newStartIntent(AssetActivity.this);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_my_credit_limits:
                // Only asks the presenter to check; no screen is opened here.
                mPresenter.checkHasCredits();
                break;
            case R.id.rl_apply_for_credit:
                startActivity(CreditApplyListActivity.newStartIntent(this));
                break;
            case R.id.rl_credit_applications:
                startActivity(CreditApplicationsActivity.newStartIntent(this));
                break;
        }
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.asset_center;
    }

    /**
     * Contract callback that opens the message warning screen.
     */
    @Override
    public void toMessagePage() {
        startActivity(MessageWarnActivity.newStartIntent(this));
    }
}
