/*
 * Wires CategorySelectSubFragment's annotated fields and its onClick method to the views under a
 * given root view, and undoes that wiring in unbind. The constructor looks up each id as a
 * required view of the expected type. The four clickable views also get a listener that forwards
 * to target.onClick, and they are kept in fields so unbind can detach those listeners. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CategorySelectSubFragment_ViewBinding implements Unbinder {
  private CategorySelectSubFragment target;

  /**
   * Kept only so unbind can remove the click listener of page_net_error_retry.
   */
  private View view2131298381;

  /**
   * Kept for unbind; this is the page_server_error_retry view.
   */
  private View view2131298384;

  /**
   * Kept for unbind; this is the page_no_data view.
   */
  private View view2131298382;

  /**
   * Kept for unbind; this is the tv_sub_done view.
   */
  private View view2131300245;

  public CategorySelectSubFragment_ViewBinding(final CategorySelectSubFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view2131298381 = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a double tap on a retry page does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view2131298384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCategoryLevelSecond = Utils.findRequiredViewAsType(source, R.id.rv_category_level_second, "field 'rvCategoryLevelSecond'", RecyclerView.class);
    target.llCategorySubSelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_category_sub_select_container, "field 'llCategorySubSelectContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_done, "field 'tvSubDone' and method 'onClick'");
    target.tvSubDone = Utils.castView(view, R.id.tv_sub_done, "field 'tvSubDone'", TextView.class);
    view2131300245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so any later call reaches the exception above.
    CategorySelectSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvCategoryLevelSecond = null;
    target.llCategorySubSelectContainer = null;
    target.tvSubDone = null;

    // Removing the listeners drops their reference to the fragment, which would otherwise stay
    // reachable from the views.
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
    view2131298384.setOnClickListener(null);
    view2131298384 = null;
    view2131298382.setOnClickListener(null);
    view2131298382 = null;
    view2131300245.setOnClickListener(null);
    view2131300245 = null;
  }
}
