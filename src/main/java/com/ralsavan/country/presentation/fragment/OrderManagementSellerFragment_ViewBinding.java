/*
 * Connects the fields of OrderManagementSellerFragment to views in its layout and wires clicks on
 * the no-data page and both retry pages to onStateClick. The constructor fills in every field and
 * listener, and unbind clears them again and can run only once.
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

/**
 * Keeps the target and the three clickable views so unbind can remove their listeners.
 */
public class OrderManagementSellerFragment_ViewBinding implements Unbinder {
  private OrderManagementSellerFragment target;

  private View pageNoDataView;
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;

  public OrderManagementSellerFragment_ViewBinding(final OrderManagementSellerFragment target,
      View source) {
    this.target = target;

    // The required lookups fail when an id is missing from source, so the layout must contain all
    // six views.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onStateClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    // The debouncing listener drops rapid repeat clicks, so quick taps on a state page do not
    // start several refreshes.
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

  @Override
  public void unbind() {
    OrderManagementSellerFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer refer to the old layout.
    target.pageLoading = null;
    target.pageNoData = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.rvOrderManagementItmes = null;
    target.srlOrderManagementDataPage = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
  }
}
