/*
 * Links the default fragment's four overlay pages to its fields, checking that each exists and is
 * a LinearLayout. The network-error, server-error and no-data pages each get a debouncing listener
 * that passes the tapped view to the fragment's shared onClick, which branches on the view id. The
 * loading page gets no listener. unbind nulls the fields, removes the three listeners and refuses
 * a second call.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AIPDefaultFragment_ViewBinding implements Unbinder {
  private AIPDefaultFragment target;

  /**
   * Separate references to the clickable views let unbind detach their listeners after the
   * fragment's fields are cleared.
   */
  private View mPageNetErrorView;

  private View mPageServerErrorView;

  private View mPageNoDataView;

  public AIPDefaultFragment_ViewBinding(final AIPDefaultFragment target, View source) {
    this.target = target;

    View view;
    target.mPageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'mPageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'mPageNetError' and method 'onClick'");
    target.mPageNetError = Utils.castView(view, R.id.page_net_error_retry, "field 'mPageNetError'", LinearLayout.class);
    mPageNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that the fragment's switch on view id can tell the
        // three sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'mPageServerError' and method 'onClick'");
    target.mPageServerError = Utils.castView(view, R.id.page_server_error_retry, "field 'mPageServerError'", LinearLayout.class);
    mPageServerErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'mPageNoData' and method 'onClick'");
    target.mPageNoData = Utils.castView(view, R.id.page_no_data, "field 'mPageNoData'", LinearLayout.class);
    mPageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AIPDefaultFragment target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageLoading = null;
    target.mPageNetError = null;
    target.mPageServerError = null;
    target.mPageNoData = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    mPageNetErrorView.setOnClickListener(null);
    mPageNetErrorView = null;
    mPageServerErrorView.setOnClickListener(null);
    mPageServerErrorView = null;
    mPageNoDataView.setOnClickListener(null);
    mPageNoDataView = null;
  }
}
