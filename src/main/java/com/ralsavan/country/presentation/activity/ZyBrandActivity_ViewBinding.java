/*
 * Connects ZyBrandActivity's annotated fields to views in its layout and routes clicks on four of
 * those views to the activity's onClick. The constructor looks up each view by id, failing if one
 * is absent or of the wrong type, and keeps the clickable views so unbind can remove their
 * listeners. unbind clears every field and listener and may be called only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.framework.ui.view.SideBar;

public class ZyBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ZyBrandActivity target;

  /**
   * Clickable views are held apart from the target so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;
  private View pageNoDataView;
  private View srlBrandContainerView;

  public ZyBrandActivity_ViewBinding(ZyBrandActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ZyBrandActivity_ViewBinding(final ZyBrandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // description string names the field in that error.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    // For clickable views, the plain view is found first and then cast, so the same instance can
    // get a listener and be stored.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // The debouncing listener ignores rapid repeat taps, then forwards the clicked view to the
    // activity's onClick.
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
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'", FastScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.srl_brand_container, "field 'srlBrandContainer' and method 'onClick'");
    target.srlBrandContainer = Utils.castView(view, R.id.srl_brand_container, "field 'srlBrandContainer'", SwipeRefreshLayout.class);
    srlBrandContainerView = view;
    // The swipe container also gets a click listener that forwards to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.dialogIndex = Utils.findRequiredViewAsType(source, R.id.dialog_index, "field 'dialogIndex'", TextView.class);
    target.sbAlphBar = Utils.findRequiredViewAsType(source, R.id.sb_alph_bar, "field 'sbAlphBar'", SideBar.class);
    target.llSbContainer = Utils.findRequiredViewAsType(source, R.id.ll_sb_container, "field 'llSbContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZyBrandActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvBrands = null;
    target.srlBrandContainer = null;
    target.flContainer = null;
    target.dialogIndex = null;
    target.sbAlphBar = null;
    target.llSbContainer = null;

    // Listeners are removed so the views no longer hold callbacks that point at the activity.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    srlBrandContainerView.setOnClickListener(null);
    srlBrandContainerView = null;
  }
}
