/*
 * Shows the wallet balance screen and routes to the recharge, password change and transaction
 * record screens. initView shows the loading page and creates WalletMainFragmentPresenter;
 * initData then calls assetPasswordView, and the presenter answers through the view callbacks,
 * with onGetWalletRecordSuccess reading the result straight from the presenter's
 * walletRecordResultBean field. The state page methods share one rule: each hides every page and
 * the content container before showing one, so exactly one of them is visible at a time. The retry
 * pages and a successful return from recharge both reload by calling assetPasswordView again.
 */
package com.ralsavan.country.presentation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.WalletMainContract;
import com.ralsavan.country.contract.WalletMainFragmentContract;
import com.ralsavan.country.data.bean.model.WalletRecordResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.MessageWarnActivity;
import com.ralsavan.country.presentation.activity.SecurityChangePasswordActivity;
import com.ralsavan.country.presentation.activity.WalletRechargeMainActivity;
import com.ralsavan.country.presentation.activity.WalletTransactionRecordActivity;
import com.ralsavan.country.presenter.WalletMainFragmentPresenter;

public class WalletMainFragment extends BaseFragment<WalletMainFragmentPresenter> implements WalletMainFragmentContract.View {

    @BindView(R.id.tv_current_balance_tx)
    TextView tvCurrentBalanceTx;
    @BindView(R.id.tv_current_balance_amount)
    TextView tvCurrentBalanceAmount;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.rl_transition_record)
    RelativeLayout rlTransitionRecord;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.cl_wallet_main_container)
    CoordinatorLayout clWalletMainContainer;

    /**
     * No mode argument is stored; the bundle stays empty.
     */
    public static WalletMainFragment newInstance() {

        Bundle args = new Bundle();

        WalletMainFragment fragment = new WalletMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter(WalletMainFragmentPresenter presenter) {

    }

    @Override
    protected String getLoggerTag() {
        return WalletMainFragment.class.getSimpleName();
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root must be a LinearLayout holding tl_tool_bar. The white title and back icon are
        // set here because isInitToolbar returns false, and the back icon finishes the host
        // activity.
        LinearLayout inflate = (LinearLayout) inflater.inflate(getMainContentLayoutId(), container, false);
        mToolbar = (Toolbar) inflate.findViewById(R.id.tl_tool_bar);
        setHasOptionsMenu(true);
        mToolbar.setTitle("My Wallet");
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white);
        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return inflate;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        // The loading page is already showing before initData starts the first request.
        showLoadingPage();

        mPresenter = new WalletMainFragmentPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the first load; the retry pages and a return from recharge repeat the same call.
        mPresenter.assetPasswordView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fagment_order_wallet_container;
    }

    @Override
    public void onAssetPasswordViewSuccess() {
    }

    @Override
    public void onAssetPasswordViewFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Requires the host activity to implement WalletMainContract.View; with any other host this
     * cast throws ClassCastException.
     */
    @Override
    public void toActivateWallet() {
        ((WalletMainContract.View)getActivity()).toWalletActivateFragment();
    }

    @Override
    public void onGetWalletRecordSuccess() {
        // The presenter must have filled walletRecordResultBean before calling this. A null wallet
        // leaves the balance texts unchanged; otherwise a currency unit of "USD", for example, is
        // shown as "Current Balance (USD)".
        WalletRecordResultBean walletRecordResultBean = mPresenter.walletRecordResultBean;

        if(walletRecordResultBean.getWallet() != null) {
            tvCurrentBalanceAmount.setText(StringUtils.numberFormat(String.valueOf(walletRecordResultBean.getWallet().getBalance())));
            tvCurrentBalanceTx.setText(String.format("Current Balance (%s)", walletRecordResultBean.getWallet().getCurrencyUnit()));
        }
    }

    @Override
    public void onGetWalletRecordFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @OnClick({R.id.rl_recharge, R.id.rl_change_transaction_password, R.id.rl_transition_record})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_recharge:
                // Request code 1 matches the check in onActivityResult, which reloads after a
                // RESULT_OK return.
                startActivityForResult(WalletRechargeMainActivity.newStartIntent(getActivity()),1);
                break;

            case R.id.rl_change_transaction_password:
                // Password change and transaction records use plain startActivity, so returning
                // from them does not reload.
                startActivity(SecurityChangePasswordActivity.newStartIntentTransaction(getActivity()));

                break;
            case R.id.rl_transition_record: {
                startActivity(WalletTransactionRecordActivity.newStartIntent(getActivity()));
                break;
            }
        }

    }

    /**
     * All three state pages trigger the same reload that initData makes.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick2(View view){
        switch (view.getId()){
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.assetPasswordView();
                break;
        }

    }

    /**
     * Also hides the content container, so each show method below starts from a blank state and
     * reveals one element.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        clWalletMainContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {

        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {

        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void showServerErrorPage() {

        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        clWalletMainContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void toMessagePage() {
        // Opens the message screen without checking a result.
        startActivity(MessageWarnActivity.newStartIntent(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a recharge that ends without RESULT_OK, leaves the screen as
        // it is.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            //从充值页返回
            mPresenter.assetPasswordView();
        }
    }
}
