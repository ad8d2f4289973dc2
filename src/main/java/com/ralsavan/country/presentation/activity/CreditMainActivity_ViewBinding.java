/*
 * Connects CreditMainActivity's view fields to views found under a source view, and routes seven
 * clickable views to the activity's single onClick(View) handler. The constructor looks up each
 * view by id, checks its type and stores it on the activity. For each clickable view it also keeps
 * a private reference and attaches a debouncing listener. unbind() reverses this by nulling every
 * stored field and detaching each listener, and it can run only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * One instance serves one activity; its target field stays non-null from construction until
 * unbind() runs, and that null state is how a repeated unbind is detected.
 */
public class CreditMainActivity_ViewBinding implements Unbinder {
  private CreditMainActivity target;

  /**
   * Clickable views are kept here only so unbind() can remove their listeners after the matching
   * activity fields have already been set to null.
   */
  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f090cd4;

  private View view7f090cd5;

  private View view7f090f23;

  private View view7f090ff7;

  /**
   * Searches the window's decor view, so every bound id must already be present in the activity's
   * content when this runs.
   */
  public CreditMainActivity_ViewBinding(CreditMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws if its id is missing or the view has the wrong class, so a layout
   * lacking any of the eighteen views stops binding with an exception instead of leaving that
   * field null.
   */
  public CreditMainActivity_ViewBinding(final CreditMainActivity target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // For clickable views the lookup and the cast are separate steps so the raw View can be saved
    // and given a listener; the description string names both the field and onClick in any error
    // message.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    // The anonymous listener captures the final target parameter, which is why unbind() must
    // detach it; the debouncing base filters rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view7f090850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling need only one typed lookup each.
    target.llCreditMainStateEntryContainer = Utils.findRequiredViewAsType(source, R.id.ll_credit_main_state_entry_container, "field 'llCreditMainStateEntryContainer'", LinearLayout.class);
    target.slCreditMainContentContainer = Utils.findRequiredViewAsType(source, R.id.sl_credit_main_content_container, "field 'slCreditMainContentContainer'", ScrollView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCreditStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_credit_state_desc, "field 'tvCreditStateDesc'", TextView.class);
    // All seven clickable views feed the same onClick, which receives the tapped view and so can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_credit_state_option, "field 'tvCreditStateOption' and method 'onClick'");
    target.tvCreditStateOption = Utils.castView(view, R.id.tv_credit_state_option, "field 'tvCreditStateOption'", TextView.class);
    view7f090cd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_state_option_2, "field 'tvCreditStateOption2' and method 'onClick'");
    target.tvCreditStateOption2 = Utils.castView(view, R.id.tv_credit_state_option_2, "field 'tvCreditStateOption2'", TextView.class);
    view7f090cd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tv_total_credit, "field 'tvTotalCredit'", TextView.class);
    target.tvCreditAvailable = Utils.findRequiredViewAsType(source, R.id.tv_credit_available, "field 'tvCreditAvailable'", TextView.class);
    target.tvCreditUsed = Utils.findRequiredViewAsType(source, R.id.tv_credit_used, "field 'tvCreditUsed'", TextView.class);
    // The cast succeeds only if the layout declares a PieChart at this id.
    target.pcCreditPercent = Utils.findRequiredViewAsType(source, R.id.pc_credit_percent, "field 'pcCreditPercent'", PieChart.class);
    target.tv7dayPendingRepayment = Utils.findRequiredViewAsType(source, R.id.tv_7day_pending_repayment, "field 'tv7dayPendingRepayment'", TextView.class);
    target.tvAllPendingRepayment = Utils.findRequiredViewAsType(source, R.id.tv_all_pending_repayment, "field 'tvAllPendingRepayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repayment_now, "field 'tvRepaymentNow' and method 'onClick'");
    target.tvRepaymentNow = Utils.castView(view, R.id.tv_repayment_now, "field 'tvRepaymentNow'", TextView.class);
    view7f090f23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all_bills, "field 'tvViewAllBills' and method 'onClick'");
    target.tvViewAllBills = Utils.castView(view, R.id.tv_view_all_bills, "field 'tvViewAllBills'", TextView.class);
    view7f090ff7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditMainActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity first, so it no longer points at the
    // activity even if a later step throws.
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.llCreditMainStateEntryContainer = null;
    target.slCreditMainContentContainer = null;
    target.ivImage = null;
    target.tvCreditStateDesc = null;
    target.tvCreditStateOption = null;
    target.tvCreditStateOption2 = null;
    target.tvTotalCredit = null;
    target.tvCreditAvailable = null;
    target.tvCreditUsed = null;
    target.pcCreditPercent = null;
    target.tv7dayPendingRepayment = null;
    target.tvAllPendingRepayment = null;
    target.tvRepaymentNow = null;
    target.tvViewAllBills = null;

    // Listeners are removed through the saved views because the activity's matching fields were
    // just nulled.
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090850.setOnClickListener(null);
    view7f090850 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
    view7f090cd4.setOnClickListener(null);
    view7f090cd4 = null;
    view7f090cd5.setOnClickListener(null);
    view7f090cd5 = null;
    view7f090f23.setOnClickListener(null);
    view7f090f23 = null;
    view7f090ff7.setOnClickListener(null);
    view7f090ff7 = null;
  }
}
