/*
 * Connects WalletTransactionRecordDetailActivity to the views of its layout. The constructor looks
 * up each required view by id under a root view and stores it in the matching activity field. It
 * also attaches click listeners to the three state pages and to the check-order text. The
 * one-argument constructor uses the window's decor view as that root, so the activity's content
 * must already be set when it runs. unbind() reverses this work by nulling every field it set and
 * removing the four listeners, and it may succeed only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class WalletTransactionRecordDetailActivity_ViewBinding implements Unbinder {
    private WalletTransactionRecordDetailActivity target;

    /**
     * Views that received listeners, kept here so unbind() can still reach them to detach the
     * listeners after the target's own fields have been nulled.
     */
    private View pageNetErrorRetryView;
    private View pageServerErrorRetryView;
    private View pageNoDataView;
    private View tvCheckOrderView;

    public WalletTransactionRecordDetailActivity_ViewBinding(WalletTransactionRecordDetailActivity target) {
        // The decor view contains the whole window hierarchy, so every id below is searched across
        // the full screen rather than one sub-tree.
        this(target, target.getWindow().getDecorView());
    }

    public WalletTransactionRecordDetailActivity_ViewBinding(final WalletTransactionRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException, quoting the description string,
        // when the id is absent under source or the view is of another class. A layout missing any
        // of these ids therefore fails at binding time, not later on first use.
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
        // Fetched as a plain View first so the same instance can be cast into the activity field
        // and also kept in pageNetErrorRetryView for listener removal.
        view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
        target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
        pageNetErrorRetryView = view;
        // The debouncing listener ignores clicks that arrive after one is handled until the main
        // thread re-enables clicks, so a quick double tap on retry does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the activity's single onClick(View) can tell the
                // net error, server error and no-data pages apart by id.
                target.onClick(p0);
            }
        });
        // Same pattern as the net error page; this page also feeds the shared onClick(View).
        view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
        target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
        pageServerErrorRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
        target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
        pageNoDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.tv_type_tx, "field 'tvTypeTx'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvNoTx = Utils.findRequiredViewAsType(source, R.id.tv_no_tx, "field 'tvNoTx'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvAmountTx = Utils.findRequiredViewAsType(source, R.id.tv_amount_tx, "field 'tvAmountTx'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvBeforeBalanceTx = Utils.findRequiredViewAsType(source, R.id.tv_before_balance_tx, "field 'tvBeforeBalanceTx'", TextView.class);
        target.tvBeforeBalance = Utils.findRequiredViewAsType(source, R.id.tv_before_balance, "field 'tvBeforeBalance'", TextView.class);
        target.tvAfterBalanceTx = Utils.findRequiredViewAsType(source, R.id.tv_after_balance_tx, "field 'tvAfterBalanceTx'", TextView.class);
        target.tvAfterBalance = Utils.findRequiredViewAsType(source, R.id.tv_after_balance, "field 'tvAfterBalance'", TextView.class);
        target.tvCreateTx = Utils.findRequiredViewAsType(source, R.id.tv_create_tx, "field 'tvCreateTx'", TextView.class);
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        target.tvCountryTx = Utils.findRequiredViewAsType(source, R.id.tv_country_tx, "field 'tvCountryTx'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvServiceStationTx = Utils.findRequiredViewAsType(source, R.id.tv_service_station_tx, "field 'tvServiceStationTx'", TextView.class);
        target.tvServiceStation = Utils.findRequiredViewAsType(source, R.id.tv_service_station, "field 'tvServiceStation'", TextView.class);
        target.tvProvinceStateCountryTx = Utils.findRequiredViewAsType(source, R.id.tv_province_state_country_tx, "field 'tvProvinceStateCountryTx'", TextView.class);
        target.tvProvinceStateCountry = Utils.findRequiredViewAsType(source, R.id.tv_province_state_country, "field 'tvProvinceStateCountry'", TextView.class);
        target.tvAddressTx = Utils.findRequiredViewAsType(source, R.id.tv_address_tx, "field 'tvAddressTx'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTeleTx = Utils.findRequiredViewAsType(source, R.id.tv_tele_tx, "field 'tvTeleTx'", TextView.class);
        target.tvTele = Utils.findRequiredViewAsType(source, R.id.tv_tele, "field 'tvTele'", TextView.class);
        target.tvMobileTx = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tx, "field 'tvMobileTx'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llRechargeContent = Utils.findRequiredViewAsType(source, R.id.ll_recharge_content, "field 'llRechargeContent'", LinearLayout.class);
        target.tvOrderNoTx = Utils.findRequiredViewAsType(source, R.id.tv_order_no_tx, "field 'tvOrderNoTx'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderDateTx = Utils.findRequiredViewAsType(source, R.id.tv_order_date_tx, "field 'tvOrderDateTx'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        // Unlike the state pages, this listener calls the activity's no-argument onClick(), so the
        // clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onClick'");
        target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
        tvCheckOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llPaymentContent = Utils.findRequiredViewAsType(source, R.id.ll_payment_content, "field 'llPaymentContent'", LinearLayout.class);
        target.llWalletTransactionDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_wallet_transaction_detail_container, "field 'llWalletTransactionDetailContainer'", LinearLayout.class);
        target.llWalletTransactionContainer = Utils.findRequiredViewAsType(source, R.id.ll_wallet_transaction_container, "field 'llWalletTransactionContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target and nulling the field before any other step makes a second call fail with
        // the exception instead of writing to an activity already released.
        WalletTransactionRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views once it no longer
        // needs them.
        target.pageLoading = null;
        target.pageNetErrorRetry = null;
        target.pageServerErrorRetry = null;
        target.pageNoData = null;
        target.tvType = null;
        target.tvNoTx = null;
        target.tvNo = null;
        target.tvAmountTx = null;
        target.tvAmount = null;
        target.tvBeforeBalanceTx = null;
        target.tvBeforeBalance = null;
        target.tvAfterBalanceTx = null;
        target.tvAfterBalance = null;
        target.tvCreateTx = null;
        target.tvCreate = null;
        target.tvCountryTx = null;
        target.tvCountry = null;
        target.tvServiceStationTx = null;
        target.tvServiceStation = null;
        target.tvProvinceStateCountryTx = null;
        target.tvProvinceStateCountry = null;
        target.tvAddressTx = null;
        target.tvAddress = null;
        target.tvTeleTx = null;
        target.tvTele = null;
        target.tvMobileTx = null;
        target.tvMobile = null;
        target.llRechargeContent = null;
        target.tvOrderNoTx = null;
        target.tvOrderNo = null;
        target.tvOrderDateTx = null;
        target.tvOrderDate = null;
        target.tvCheckOrder = null;
        target.llPaymentContent = null;
        target.llWalletTransactionDetailContainer = null;
        target.llWalletTransactionContainer = null;

        // Each anonymous listener holds the target, so it is detached here; left attached, a view
        // could still call into the activity after unbind.
        pageNetErrorRetryView.setOnClickListener(null);
        // Clearing the stored view after detaching removes the last reference this binding keeps
        // to it.
        pageNetErrorRetryView = null;
        pageServerErrorRetryView.setOnClickListener(null);
        pageServerErrorRetryView = null;
        pageNoDataView.setOnClickListener(null);
        pageNoDataView = null;
        tvCheckOrderView.setOnClickListener(null);
        tvCheckOrderView = null;
    }
}
