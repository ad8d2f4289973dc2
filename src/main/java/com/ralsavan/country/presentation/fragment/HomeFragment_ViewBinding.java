// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds a HomeFragment to its inflated layout. The constructor looks up each required view under
 * source, assigns it to the fragment's fields, and wires the three status pages (net error, no
 * data, server error) to the fragment's retry methods through debounced click listeners. The
 * binding keeps its own references to those three clickable views so that unbind can detach their
 * listeners later. unbind may be called only once after the constructor; it clears the fragment's
 * view fields and the listeners, so the fragment holds no views once its view is torn down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewPageNetErrorRetry;

  private View viewPageNoData;

  private View viewPageServerErrorRetry;

  /**
   * Utils throws IllegalStateException if any listed id is missing from source or a view has the
   * wrong class, and the quoted text names the field or method in that message. Must run on the
   * main thread.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_index_main, "field 'mMainRecyclerView'", RecyclerView.class);
    target.mPageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'mPageLoading'", LinearLayout.class);
    // The status page itself is the click target, so a tap anywhere on the error page calls
    // onNetErrorForRetry; the same view is kept in viewPageNetErrorRetry for unbind.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'mPageNetError' and method 'onNetErrorForRetry'");
    target.mPageNetError = Utils.castView(view, R.id.page_net_error_retry, "field 'mPageNetError'", LinearLayout.class);
    viewPageNetErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetErrorForRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'mPageNoData' and method 'onNoDataForRetry'");
    target.mPageNoData = Utils.castView(view, R.id.page_no_data, "field 'mPageNoData'", LinearLayout.class);
    viewPageNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataForRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'mPageServerError' and method 'onServerErrorForRetry'");
    target.mPageServerError = Utils.castView(view, R.id.page_server_error_retry, "field 'mPageServerError'", LinearLayout.class);
    viewPageServerErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerErrorForRetry();
      }
    });
    target.mFlLoadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'mFlLoadingContainer'", FrameLayout.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.fragment_home_iv_search, "field 'mRlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail right
    // here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mMainRecyclerView = null;
    target.mPageLoading = null;
    target.mPageNetError = null;
    target.mPageNoData = null;
    target.mPageServerError = null;
    target.mFlLoadingContainer = null;
    target.mRlSearch = null;

    viewPageNetErrorRetry.setOnClickListener(null);
    viewPageNetErrorRetry = null;
    viewPageNoData.setOnClickListener(null);
    viewPageNoData = null;
    viewPageServerErrorRetry.setOnClickListener(null);
    viewPageServerErrorRetry = null;
  }
}
