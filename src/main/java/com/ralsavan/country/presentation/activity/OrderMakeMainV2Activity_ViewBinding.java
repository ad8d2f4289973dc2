/*
 * Finds the order screen's views under a root view, stores them in the activity's fields, and
 * wires click handling. The three page-state panels send their clicks to onClick(View), while the
 * submit view calls onSubmit(). All lookups run in the constructor, so each listed id must exist
 * in the layout by then. unbind clears the nine fields and removes the four listeners, and it is
 * allowed only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMakeMainV2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which makes a repeated unbind detectable.
   */
  private OrderMakeMainV2Activity target;

  /**
   * Clickable views are kept here only so that unbind can detach their listeners.
   */
  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f090f97;

  public OrderMakeMainV2Activity_ViewBinding(OrderMakeMainV2Activity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMakeMainV2Activity_ViewBinding(final OrderMakeMainV2Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or when the view has the wrong class; the
    // quoted text names the field in the message.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    // Debouncing suppresses rapid repeat clicks, and all three panels share onClick, which
    // receives the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view7f090850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llOrderMakeDataPage = Utils.findRequiredViewAsType(source, R.id.ll_order_make_data_page, "field 'llOrderMakeDataPage'", LinearLayout.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tvTotalPayment'", TextView.class);
    // Unlike the panels, the submit view is stored as tvSubmit and calls onSubmit, which is given
    // no view argument.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090f97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMakeMainV2Activity target = this.target;
    // The first call clears this.target, so a second unbind throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views from the bound layout.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvOrderItems = null;
    target.llBottom = null;
    target.llOrderMakeDataPage = null;
    target.tvTotalPayment = null;
    target.tvSubmit = null;

    // Detaching the listeners means these views can no longer reach the activity after unbind.
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090850.setOnClickListener(null);
    view7f090850 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
    view7f090f97.setOnClickListener(null);
    view7f090f97 = null;
  }
}
