/*
 * Binds CreditStateActivity's thirteen view fields from a source view and sends clicks on four of
 * them (the three state panels and the re-apply text) to the activity's onClick(View). Each lookup
 * throws when an id is missing or has the wrong type, so a broken layout fails while binding
 * rather than leaving a null field. unbind() nulls every field, detaches each listener and throws
 * if called a second time.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditStateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state marks the binding as cleared.
   */
  private CreditStateActivity target;

  /**
   * Saved clickable views let unbind() remove their listeners after the activity's own fields are
   * nulled.
   */
  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f0907be;

  public CreditStateActivity_ViewBinding(CreditStateActivity target) {
    // Searches the whole decor view, so the content layout must already contain every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public CreditStateActivity_ViewBinding(final CreditStateActivity target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    // The listener holds the final target parameter and forwards to onClick after the debouncing
    // base filters rapid repeats; unbind() detaches it so the view no longer references the
    // activity.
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
    // The detail container and its text fields are bound with one typed lookup each and get no
    // listener.
    target.llCreditStateContainer = Utils.findRequiredViewAsType(source, R.id.ll_credit_state_container, "field 'llCreditStateContainer'", LinearLayout.class);
    target.mTvApplicant = Utils.findRequiredViewAsType(source, R.id.mTvApplicant, "field 'mTvApplicant'", TextView.class);
    target.mTvApplicationTime = Utils.findRequiredViewAsType(source, R.id.mTvApplicationTime, "field 'mTvApplicationTime'", TextView.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.mTvStatusText, "field 'mTvStatusText'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvApplyApprovalDate = Utils.findRequiredViewAsType(source, R.id.mTvApplyApprovalDate, "field 'mTvApplyApprovalDate'", TextView.class);
    target.mTvUnapprovalReason = Utils.findRequiredViewAsType(source, R.id.mTvUnapprovalReason, "field 'mTvUnapprovalReason'", TextView.class);
    target.mLlUnapprovalReason = Utils.findRequiredViewAsType(source, R.id.mLlUnapprovalReason, "field 'mLlUnapprovalReason'", LinearLayout.class);
    // The re-apply text is the only detail view given a listener.
    view = Utils.findRequiredView(source, R.id.mTvReApply, "field 'mTvReApply' and method 'onClick'");
    target.mTvReApply = Utils.castView(view, R.id.mTvReApply, "field 'mTvReApply'", TextView.class);
    view7f0907be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditStateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.llCreditStateContainer = null;
    target.mTvApplicant = null;
    target.mTvApplicationTime = null;
    target.mTvStatusText = null;
    target.mTvStatus = null;
    target.mTvApplyApprovalDate = null;
    target.mTvUnapprovalReason = null;
    target.mLlUnapprovalReason = null;
    target.mTvReApply = null;

    // Listeners are cleared through the saved views because the matching activity fields were
    // nulled just above.
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090850.setOnClickListener(null);
    view7f090850 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
    view7f0907be.setOnClickListener(null);
    view7f0907be = null;
  }
}
