/*
 * Binds a mail list fragment's layout views to its fields and sends clicks on four page-state
 * panels to one onClick handler. The constructor finds each view under source, assigns it to the
 * target and keeps its own copy of each clickable panel. unbind then clears both sides, and a
 * second call throws.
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

public class BaseMailListFragment_ViewBinding implements Unbinder {
  private BaseMailListFragment target;

  /**
   * Each clickable panel is stored here too, so unbind can remove its listener after the target's
   * fields are nulled.
   */
  private View pageLoadingView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  public BaseMailListFragment_ViewBinding(final BaseMailListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must hold every id
    // below; the text only fills that error message.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
    // The debouncing listener drops rapid repeat taps, and every panel calls the same onClick,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so no private copy is kept.
    target.rvMailList = Utils.findRequiredViewAsType(source, R.id.rv_mail_list, "field 'rvMailList'", RecyclerView.class);
    target.srlMailListContainer = Utils.findRequiredViewAsType(source, R.id.srl_mail_list_container, "field 'srlMailListContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseMailListFragment target = this.target;
    // Nulling the field first makes a repeated unbind fail here instead of touching views already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvMailList = null;
    target.srlMailListContainer = null;

    // Removing the listeners frees the anonymous classes that hold the fragment.
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
  }
}
