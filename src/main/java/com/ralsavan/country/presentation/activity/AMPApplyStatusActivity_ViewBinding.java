/*
 * Connects AMPApplyStatusActivity's view fields to its layout and routes clicks to its handlers.
 * The constructor looks up each id under the source view and fails with the given description if a
 * required view is missing or has the wrong type. For the five clickable views it also installs
 * debouncing listeners that forward to onClick() or onClick(View). Those views are kept in fields
 * so that unbind can detach their listeners; unbind then nulls every bound field and may run only
 * once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPApplyStatusActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings have already been released.
   */
  private AMPApplyStatusActivity target;

  /**
   * The clickable views are held only so that their listeners can be removed in unbind.
   */
  private View viewIvBack;

  private View viewPageNoData;

  private View viewTvReapply;

  private View viewPageNetErrorRetry;

  private View viewPageServerErrorRetry;

  public AMPApplyStatusActivity_ViewBinding(AMPApplyStatusActivity target) {
    // Uses the window's decor view as the search root, so the views are found only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public AMPApplyStatusActivity_ViewBinding(final AMPApplyStatusActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched as a plain View so the same instance can take a listener and also be
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow goes to the no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llApplySuccessMessage = Utils.findRequiredViewAsType(source, R.id.ll_apply_success_message, "field 'llApplySuccessMessage'", LinearLayout.class);
    target.tvApplyTimeTx = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_tx, "field 'tvApplyTimeTx'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatusTx = Utils.findRequiredViewAsType(source, R.id.tv_status_tx, "field 'tvStatusTx'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApprovalDateTx = Utils.findRequiredViewAsType(source, R.id.tv_approval_date_tx, "field 'tvApprovalDateTx'", TextView.class);
    target.tvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approval_date, "field 'tvApprovalDate'", TextView.class);
    target.tvReasonTx = Utils.findRequiredViewAsType(source, R.id.tv_reason_tx, "field 'tvReasonTx'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reapply, "field 'tvReapply' and method 'onClick'");
    target.tvReapply = Utils.castView(view, R.id.tv_reapply, "field 'tvReapply'", TextView.class);
    viewTvReapply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick(View) can switch on its id.
        target.onClick(p0);
      }
    });
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    viewPageNetErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    viewPageServerErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    viewPageNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llApplyStatusDataPage = Utils.findRequiredViewAsType(source, R.id.ll_apply_status_data_page, "field 'llApplyStatusDataPage'", LinearLayout.class);
  }

  /**
   * Nulls all eighteen bound fields and detaches the five listeners, so this binding no longer
   * references the activity's views.
   */
  @Override
  public void unbind() {
    AMPApplyStatusActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llApplySuccessMessage = null;
    target.tvApplyTimeTx = null;
    target.tvApplyTime = null;
    target.tvStatusTx = null;
    target.tvStatus = null;
    target.tvApprovalDateTx = null;
    target.tvApprovalDate = null;
    target.tvReasonTx = null;
    target.tvReason = null;
    target.tvReapply = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.llApplyStatusDataPage = null;

    // Listeners are removed before the view references are dropped; all five views are non-null
    // here because the constructor set them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvReapply.setOnClickListener(null);
    viewTvReapply = null;
    viewPageNetErrorRetry.setOnClickListener(null);
    viewPageNetErrorRetry = null;
    viewPageServerErrorRetry.setOnClickListener(null);
    viewPageServerErrorRetry = null;
    viewPageNoData.setOnClickListener(null);
    viewPageNoData = null;
  }
}
