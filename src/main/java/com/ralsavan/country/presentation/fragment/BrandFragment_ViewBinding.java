/*
 * Connects a BrandFragment to the views of its inflated layout using ButterKnife. The constructor
 * finds each required view by id, assigns it to the fragment's fields and routes clicks on the
 * three state pages and the refresh container to the fragment's onClick. unbind nulls those
 * fields, then removes the four listeners through the references kept here. The constructor runs
 * once per root view, and unbind may be called only once.
 */
package com.ralsavan.country.presentation.fragment;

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

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  /**
   * Kept only so unbind can remove this view's listener after the fragment's field is cleared.
   */
  private View srlBrandContainerView;

  /**
   * Every lookup is required. A missing id, or a view of a class other than the field's, makes
   * Utils throw an exception naming the field instead of leaving it null.
   */
  public BrandFragment_ViewBinding(final BrandFragment target, View source) {
    this.target = target;

    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable runs, so repeated taps on a retry page start one load, not several.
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
    // The refresh container gets a click listener too. The fragment's onClick has an empty branch
    // for it, so a tap on the container does nothing.
    view = Utils.findRequiredView(source, R.id.srl_brand_container, "field 'srlBrandContainer' and method 'onClick'");
    target.srlBrandContainer = Utils.castView(view, R.id.srl_brand_container, "field 'srlBrandContainer'", SwipeRefreshLayout.class);
    srlBrandContainerView = view;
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
    BrandFragment target = this.target;
    // target is cleared before anything else, so a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener captures the fragment. Removing them means the views no longer keep the
    // fragment reachable once it is unbound.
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
