/*
 * Looks up the product list fragment's views in a root view and stores them in its fields, then
 * sends taps on the no-data, network-error and server-error panes to the fragment's onClick(View),
 * which reloads with the current search criteria. All eleven lookups are required, so a layout
 * missing any of these ids fails in the constructor. unbind clears all eleven fields and the three
 * listeners, and throws if it is called again.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierCenterProductListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the check for repeated unbinding relies on.
   */
  private SupplierCenterProductListFragment target;

  /**
   * This binding keeps its own references to the three clickable panes, so unbind can detach their
   * listeners after the fragment's fields are cleared.
   */
  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  public SupplierCenterProductListFragment_ViewBinding(final SupplierCenterProductListFragment target,
      View source) {
    this.target = target;

    View view;
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    // Found as a plain View, then cast to LinearLayout; the message names both the field and the
    // method, so a failure shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // Debounced so that repeat taps arriving before the previous one is handled are dropped; the
    // tapped view is forwarded so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and its refresh container get no listener here; the fragment sets their adapter and
    // refresh callback itself in initRecyclerView and initSwipToRefresh.
    target.rvSuppliercenterProductList = Utils.findRequiredViewAsType(source, R.id.rv_suppliercenter_product_list, "field 'rvSuppliercenterProductList'", RecyclerView.class);
    target.srlSuppliercenterProductListContainer = Utils.findRequiredViewAsType(source, R.id.srl_suppliercenter_product_list_container, "field 'srlSuppliercenterProductListContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SupplierCenterProductListFragment target = this.target;
    // A second unbind throws here rather than touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvSuppliercenterProductList = null;
    target.srlSuppliercenterProductListContainer = null;

    // Detaching each listener drops that pane's link back to the fragment.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
  }
}
