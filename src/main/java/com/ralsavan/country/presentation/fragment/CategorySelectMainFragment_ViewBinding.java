/*
 * Finds the fragment's views by id in the source view and assigns them to its bound fields. It
 * attaches debouncing click listeners to the four state pages and the Done text, and each listener
 * forwards to the fragment's onClick. unbind nulls those fields, removes the listeners and drops
 * the fragment reference, so it may run only once per binding.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CategorySelectMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw IllegalStateException.
   */
  private CategorySelectMainFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View pageLoadingView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  private View tvDoneView;

  public CategorySelectMainFragment_ViewBinding(final CategorySelectMainFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched first, then cast to its field type. The same view gets the
    // listener, whose debounce drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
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
    // The progress image, the container and the list take no clicks, so they are looked up and
    // typed in one call and not stored.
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
    target.llCategorySelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_select_container, "field 'llCategorySelectContainer'", LinearLayout.class);
    target.rvCategoryLevelFirst = Utils.findRequiredViewAsType(source, R.id.rv_category_level_first, "field 'rvCategoryLevelFirst'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategorySelectMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.llCategorySelectContainer = null;
    target.rvCategoryLevelFirst = null;
    target.tvDone = null;

    // Removing each listener stops the views from calling into the fragment after unbinding.
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
