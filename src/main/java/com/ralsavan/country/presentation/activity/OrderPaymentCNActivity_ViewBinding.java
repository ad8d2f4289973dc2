/*
 * Connects OrderPaymentCNActivity's annotated fields and click handlers to views in its layout.
 * The constructor looks up each view by id under a root view, which is the window's decor view
 * when only the activity is passed. It casts each view to its field's type and assigns it. For the
 * three retry or empty pages and the pay button it also keeps the view and sets a debouncing
 * listener that forwards clicks to onClick2 or onPay. unbind reverses all of this once, nulling
 * every field and removing those listeners.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.view.PayRadioGroup;
import com.ralsavan.country.presentation.view.PayRadioPurified;

public class OrderPaymentCNActivity_ViewBinding implements Unbinder {
  private OrderPaymentCNActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these four views.
   */
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;
  private View pageNoDataView;
  private View payCommitView;

  /**
   * Binds against the activity's whole window, so any id in its content layout can be found.
   */
  public OrderPaymentCNActivity_ViewBinding(OrderPaymentCNActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentCNActivity_ViewBinding(final OrderPaymentCNActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here at bind time; the quoted text names the field
    // in that error.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    // Clickable views are found first and cast as a separate step, so the same view object can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so onClick2 does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvPaymentPercent = Utils.findRequiredViewAsType(source, R.id.tv_payment_percent, "field 'tvPaymentPercent'", TextView.class);
    target.etAmountLeast = Utils.findRequiredViewAsType(source, R.id.et_amount_least, "field 'etAmountLeast'", TextView.class);
    target.pWeixin = Utils.findRequiredViewAsType(source, R.id.p_weixin, "field 'pWeixin'", PayRadioPurified.class);
    target.pZhifubao = Utils.findRequiredViewAsType(source, R.id.p_zhifubao, "field 'pZhifubao'", PayRadioPurified.class);
    target.genderGroup = Utils.findRequiredViewAsType(source, R.id.genderGroup, "field 'genderGroup'", PayRadioGroup.class);
    // The pay button is wired to onPay in the same way as the retry pages.
    view = Utils.findRequiredView(source, R.id.pay_commit, "field 'payCommit' and method 'onPay'");
    target.payCommit = Utils.castView(view, R.id.pay_commit, "field 'payCommit'", Button.class);
    payCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
    target.slOrderPaymentSelectionPage = Utils.findRequiredViewAsType(source, R.id.sl_order_payment_selection_page, "field 'slOrderPaymentSelectionPage'", ScrollView.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    OrderPaymentCNActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.tvTotalAmount = null;
    target.tvPaidAmount = null;
    target.tvPaymentPercent = null;
    target.etAmountLeast = null;
    target.pWeixin = null;
    target.pZhifubao = null;
    target.genderGroup = null;
    target.payCommit = null;
    target.slOrderPaymentSelectionPage = null;

    // The anonymous listeners hold the activity, so they are removed here along with the stored
    // view references.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    payCommitView.setOnClickListener(null);
    payCommitView = null;
  }
}
