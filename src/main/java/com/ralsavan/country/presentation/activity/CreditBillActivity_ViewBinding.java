/*
 * Binds the bill screen's views into the activity's fields, using the root view it is given (the
 * window's decor view by default). Every view is looked up by id, checked for type and assigned to
 * its field. Only the title-bar back area gets a debounced click listener, forwarding to the
 * activity's onClick, which closes the screen. The loading, error and no-data pages are bound
 * without listeners. unbind() nulls all bound fields, detaches that one listener and throws if
 * called a second time.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditBillActivity_ViewBinding implements Unbinder {
  private CreditBillActivity target;

  /**
   * Kept so unbind() can remove the listener from the same view it was set on.
   */
  private View activityCreditBillRlTitleBackView;

  public CreditBillActivity_ViewBinding(CreditBillActivity target) {
    // The decor view is the search root, so setContentView must run first; the activity does this
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CreditBillActivity_ViewBinding(final CreditBillActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw, naming the field in the message.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.activity_credit_bill_spinner_title_center, "field 'spinner'", Spinner.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.activity_credit_bill_lv, "field 'mLv'", ListView.class);
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srf_creditbill_container, "field 'mSrlContainer'", SwipeRefreshLayout.class);
    // Fetched as a plain View so the same reference can fill the field and take the listener.
    view = Utils.findRequiredView(source, R.id.activity_credit_bill_rl_title_back, "field 'activityCreditBillRlTitleBack' and method 'onClick'");
    target.activityCreditBillRlTitleBack = Utils.castView(view, R.id.activity_credit_bill_rl_title_back, "field 'activityCreditBillRlTitleBack'", RelativeLayout.class);
    activityCreditBillRlTitleBackView = view;
    // Debouncing ignores clicks in rapid succession, so a double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    // Unlike the back area, the retry and no-data pages get no click listeners here, so tapping
    // them does nothing.
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditBillActivity target = this.target;
    // A second unbind() throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call is rejected by the check above.
    this.target = null;

    target.spinner = null;
    target.mLv = null;
    target.mSrlContainer = null;
    target.activityCreditBillRlTitleBack = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;

    // Detaching the listener stops the view from holding the activity through the anonymous class.
    activityCreditBillRlTitleBackView.setOnClickListener(null);
    activityCreditBillRlTitleBackView = null;
  }
}
