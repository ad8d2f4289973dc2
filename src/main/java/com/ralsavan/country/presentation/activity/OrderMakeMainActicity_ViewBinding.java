/*
 * Finds the order screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on the three page-state panels and the submit view to the activity's onClick. All
 * lookups happen in the constructor, so every listed view must be present in the layout at that
 * moment. unbind later clears the same nine fields and removes the four click listeners, and it
 * may run only once per binding.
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

public class OrderMakeMainActicity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OrderMakeMainActicity target;

  /**
   * Each clickable view is also kept here so that unbind can remove its listener later.
   */
  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f090f97;

  public OrderMakeMainActicity_ViewBinding(OrderMakeMainActicity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMakeMainActicity_ViewBinding(final OrderMakeMainActicity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or if the view is not of the requested class;
    // the quoted text names the field in that error.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap calls onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers call the same onClick with the clicked view, so that view is the only
        // thing that tells the sources apart.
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
    target.rvOrderIterms = Utils.findRequiredViewAsType(source, R.id.rv_order_iterms, "field 'rvOrderIterms'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llOrderMakeDataPage = Utils.findRequiredViewAsType(source, R.id.ll_order_make_data_page, "field 'llOrderMakeDataPage'", LinearLayout.class);
    target.tvUnselectLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_unselect_logistics_fee, "field 'tvUnselectLogisticsFee'", TextView.class);
    target.llUnselectLogisticsFee = Utils.findRequiredViewAsType(source, R.id.ll_unselect_logistics_fee, "field 'llUnselectLogisticsFee'", LinearLayout.class);
    // The submit view gets a click handler but is never stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090f97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMakeMainActicity target = this.target;
    // The first call clears this.target, so any later call throws here instead of clearing the
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to views from the bound layout.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvOrderIterms = null;
    target.tvTotal = null;
    target.llOrderMakeDataPage = null;
    target.tvUnselectLogisticsFee = null;
    target.llUnselectLogisticsFee = null;

    // Removing the listeners stops these views from calling back into the activity after it has
    // been unbound.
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
