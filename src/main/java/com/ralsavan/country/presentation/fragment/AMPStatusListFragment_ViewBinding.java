/*
 * Binds an AMPStatusListFragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the fragment. The server-error, network-error and no-data pages also get debouncing
 * click listeners that forward to the fragment's onClick. unbind may run only once: it nulls every
 * view field and detaches those three listeners, and a second call throws.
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

public class AMPStatusListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private AMPStatusListFragment target;

  /**
   * These three views are kept only so unbind can remove the click listeners set on them in the
   * constructor.
   */
  private View pageServerErrorRetryClick;
  private View pageNetErrorRetryClick;
  private View pageNoDataClick;

  public AMPStatusListFragment_ViewBinding(final AMPStatusListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id; the quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    // Fetched as a plain View first, so the same instance can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryClick = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the view fields can still be nulled after
    // this.target is reset.
    AMPStatusListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.srlDataPage = null;

    // Each anonymous listener captures target, so leaving a listener in place would keep the
    // fragment reachable from its view.
    pageServerErrorRetryClick.setOnClickListener(null);
    pageServerErrorRetryClick = null;
    pageNetErrorRetryClick.setOnClickListener(null);
    pageNetErrorRetryClick = null;
    pageNoDataClick.setOnClickListener(null);
    pageNoDataClick = null;
  }
}
