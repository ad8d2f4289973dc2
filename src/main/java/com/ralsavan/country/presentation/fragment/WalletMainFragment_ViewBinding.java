/*
 * Binds the views of WalletMainFragment's layout to its fields and routes their clicks to its
 * handlers, following ButterKnife's Unbinder contract. The constructor looks up each view in the
 * source hierarchy and stores it on the target. For clickable views it also keeps its own
 * reference in a view… field and attaches a debouncing listener that calls onClick or onClick2 on
 * the target. unbind must run once; it clears the target's fields and every listener set here, and
 * a second call throws.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class WalletMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared flag.
   */
  private WalletMainFragment target;

  /**
   * Each view… field holds a view that got a listener below, so unbind can detach it even where
   * the target has no field for it.
   */
  private View view2131297839;

  private View view2131297663;

  private View view2131298844;

  private View view2131298886;

  private View view2131298891;

  private View view2131297893;

  public WalletMainFragment_ViewBinding(final WalletMainFragment target, View source) {
    this.target = target;

    // The lookup and cast happen in one step and throw, with the quoted description in the
    // message, if the id is missing or the class differs, so a layout mismatch fails here at bind
    // time.
    target.tvCurrentBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_amount, "field 'tvCurrentBalanceAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge' and method 'onClick'");
    target.rlRecharge = Utils.castView(view, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    view2131297839 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a fast double tap reaches onClick once; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transition_record, "field 'rlTransitionRecord' and method 'onClick'");
    target.rlTransitionRecord = Utils.castView(view, R.id.rl_transition_record, "field 'rlTransitionRecord'", RelativeLayout.class);
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clWalletMainContainer = Utils.findRequiredViewAsType(source, R.id.cl_wallet_main_container, "field 'clWalletMainContainer'", CoordinatorLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The retry and no-data pages route to onClick2 rather than onClick, keeping page retries
    // apart from the action rows.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view2131298844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view2131298886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view2131298891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.tvCurrentBalanceTx = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_tx, "field 'tvCurrentBalanceTx'", TextView.class);
    // Bound for its click only: the target has no field for it, so view2131297893 is the sole
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_change_transaction_password, "method 'onClick'");
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletMainFragment target = this.target;
    // Because this.target is nulled before anything else, a second unbind fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentBalanceAmount = null;
    target.rlRecharge = null;
    target.rlTransitionRecord = null;
    target.clWalletMainContainer = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.tvCurrentBalanceTx = null;

    // Removing each listener drops the view's reference to the captured fragment, so views that
    // outlive it no longer keep it reachable.
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
    view2131298886.setOnClickListener(null);
    view2131298886 = null;
    view2131298891.setOnClickListener(null);
    view2131298891 = null;
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
  }
}
