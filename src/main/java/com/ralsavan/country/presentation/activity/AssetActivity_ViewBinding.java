/*
 * Connects the asset center's six row fields to views under a source view and attaches a click
 * listener to eight rows, each forwarding to the activity's single onClick; unbind reverses both
 * steps. The rl_my_credit_limits and rl_credit_applications rows get listeners but no field.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AssetActivity_ViewBinding implements Unbinder {
    private AssetActivity target;

    /**
     * Each of these eight fields keeps one clicked view so unbind can detach its listener; the
     * constructor decides which view goes into which field.
     */
    private View view2131298649;
    private View view2131298766;
    private View view2131298771;
    private View view2131298803;
    private View view2131298763;
    private View view2131298823;
    private View view2131298768;
    private View view2131298698;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity.
     */
    public AssetActivity_ViewBinding(AssetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssetActivity_ViewBinding(final AssetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // RelativeLayout; the quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_apply_for_credit, "field 'rlCreateForCredit' and method 'onClick'");
        target.rlCreateForCredit = Utils.castView(view, R.id.rl_apply_for_credit, "field 'rlCreateForCredit'", RelativeLayout.class);
        view2131298649 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap calls onClick once, and
        // every row uses the same target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_my_bill, "field 'rlMyBill' and method 'onClick'");
        target.rlMyBill = Utils.castView(view, R.id.rl_my_bill, "field 'rlMyBill'", RelativeLayout.class);
        view2131298766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rlMyWallet' and method 'onClick'");
        target.rlMyWallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
        view2131298771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge' and method 'onClick'");
        target.rlRecharge = Utils.castView(view, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
        view2131298803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_manage_wallet, "field 'rlManageWallet' and method 'onClick'");
        target.rlManageWallet = Utils.castView(view, R.id.rl_manage_wallet, "field 'rlManageWallet'", RelativeLayout.class);
        view2131298763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
        target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        view2131298823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound for its click only, so this view is kept solely for unbind and the activity has no
        // field for it.
        view = Utils.findRequiredView(source, R.id.rl_my_credit_limits, "method 'onClick'");
        view2131298768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Like the credit-limits row, this view gets a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.rl_credit_applications, "method 'onClick'");
        view2131298698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second call throws instead of clearing everything
        // twice.
        AssetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six rows with fields are nulled here; the listener removal below covers all
        // eight views.
        target.rlCreateForCredit = null;
        target.rlMyBill = null;
        target.rlMyWallet = null;
        target.rlRecharge = null;
        target.rlManageWallet = null;
        target.rlSetting = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer reach it through them.
        view2131298649.setOnClickListener(null);
        view2131298649 = null;
        view2131298766.setOnClickListener(null);
        view2131298766 = null;
        view2131298771.setOnClickListener(null);
        view2131298771 = null;
        view2131298803.setOnClickListener(null);
        view2131298803 = null;
        view2131298763.setOnClickListener(null);
        view2131298763 = null;
        view2131298823.setOnClickListener(null);
        view2131298823 = null;
        view2131298768.setOnClickListener(null);
        view2131298768 = null;
        view2131298698.setOnClickListener(null);
        view2131298698 = null;
    }
}
