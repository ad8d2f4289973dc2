/*
 * Finds the fragment's layout views, assigns them to its fields, and routes clicks on the no-data,
 * network-error and server-error pages to onStateClick. unbind reverses both steps. The three
 * clickable views are also kept in fields here so unbind can remove their listeners after the
 * fragment's references are cleared.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementFragment_ViewBinding implements Unbinder {
  private OrderManagementFragment target;

  private View pageNoDataView;
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if the id is not in the source layout;
   * the quoted text names the field in that error.
   */
  public OrderManagementFragment_ViewBinding(final OrderManagementFragment target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // Each clickable page is found once, cast for the fragment field, stored for unbind, and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onStateClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on a retry page starts
    // a single refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onStateClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onStateClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    target.rvOrderManagementItmes = Utils.findRequiredViewAsType(source, R.id.rv_order_management_itmes, "field 'rvOrderManagementItmes'", RecyclerView.class);
    target.srlOrderManagementDataPage = Utils.findRequiredViewAsType(source, R.id.srl_order_management_data_page, "field 'srlOrderManagementDataPage'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException. It then nulls the
   * fragment's view fields and detaches the click listeners, so neither side keeps the other's
   * views.
   */
  @Override
  public void unbind() {
    OrderManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNoData = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.rvOrderManagementItmes = null;
    target.srlOrderManagementDataPage = null;

    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
  }
}
