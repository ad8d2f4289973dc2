/*
 * Wires WalletRechargeMainActivity's annotated fields and click handlers to the views of its
 * layout, in the form ButterKnife's generated binding classes take. The constructor looks up each
 * required view and assigns it to the activity's field. For the clickable views it also sets a
 * debouncing listener: the four payment tiles forward to onClick, and the three state pages
 * forward to onClick2. unbind reverses this by clearing the activity's fields and removing those
 * listeners, and it can succeed only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class WalletRechargeMainActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private WalletRechargeMainActivity target;
    /**
     * Clickable views are kept here as well, so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View pageNoDataView;
    private View pageNetErrorRetryView;
    private View pageServerErrorRetryView;
    private View clMPesaView;
    private View clOfflineRechargeView;
    private View clAlipayView;
    private View clWeChatView;

    public WalletRechargeMainActivity_ViewBinding(WalletRechargeMainActivity target) {
        // Binds against the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public WalletRechargeMainActivity_ViewBinding(final WalletRechargeMainActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw an IllegalStateException carrying the
        // given description when the id is absent or the type does not match. A layout missing any
        // of these ids therefore fails here, at bind time.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        View view;
        // The description names both the field and the handler because this one view serves both.
        view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
        target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
        pageNoDataView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a quick second tap does not reach onClick2 again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
        target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
        pageNetErrorRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
        target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
        pageServerErrorRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        target.clWalletRechargeContainer = Utils.findRequiredViewAsType(source, R.id.cl_wallet_recharge_container, "field 'clWalletRechargeContainer'", ConstraintLayout.class);
        target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
        target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
        target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The four payment tiles forward to onClick, where the view id picks the route.
        view = Utils.findRequiredView(source, R.id.cl_m_pesa, "field 'clMPesa' and method 'onClick'");
        target.clMPesa = Utils.castView(view, R.id.cl_m_pesa, "field 'clMPesa'", ConstraintLayout.class);
        clMPesaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_offline_recharge, "field 'clOfflineRecharge' and method 'onClick'");
        target.clOfflineRecharge = Utils.castView(view, R.id.cl_offline_recharge, "field 'clOfflineRecharge'", ConstraintLayout.class);
        clOfflineRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_alipay, "field 'clAlipay' and method 'onClick'");
        target.clAlipay = Utils.castView(view, R.id.cl_alipay, "field 'clAlipay'", ConstraintLayout.class);
        clAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_wechat, "field 'clWeChat' and method 'onClick'");
        target.clWeChat = Utils.castView(view, R.id.cl_wechat, "field 'clWeChat'", ConstraintLayout.class);
        clWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletRechargeMainActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the check above fails on any later call.
        this.target = null;

        target.toolBar = null;
        target.pageNoData = null;
        target.pageLoading = null;
        target.pageNetErrorRetry = null;
        target.pageServerErrorRetry = null;
        target.clWalletRechargeContainer = null;
        target.llMainContent = null;
        target.tvRechargeAmount = null;
        target.etRechargeAmount = null;
        target.tvRate = null;
        target.tvTips = null;
        target.clMPesa = null;
        target.clOfflineRecharge = null;
        target.clAlipay = null;
        target.clWeChat = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // click classes, which capture target.
        pageNoDataView.setOnClickListener(null);
        pageNoDataView = null;
        pageNetErrorRetryView.setOnClickListener(null);
        pageNetErrorRetryView = null;
        pageServerErrorRetryView.setOnClickListener(null);
        pageServerErrorRetryView = null;
        clMPesaView.setOnClickListener(null);
        clMPesaView = null;
        clOfflineRechargeView.setOnClickListener(null);
        clOfflineRechargeView = null;
        clAlipayView.setOnClickListener(null);
        clAlipayView = null;
        clWeChatView.setOnClickListener(null);
        clWeChatView = null;
    }
}
