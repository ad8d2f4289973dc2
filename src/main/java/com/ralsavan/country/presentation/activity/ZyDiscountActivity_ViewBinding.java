/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the three retry panels to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every bound
 * field and removes the listeners, and calling it a second time throws IllegalStateException.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZyDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZyDiscountActivity target;

  /**
   * These views are kept separately so that unbind can still remove their listeners after it has
   * cleared the target's fields.
   */
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;
  private View pageNoDataView;

  public ZyDiscountActivity_ViewBinding(ZyDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZyDiscountActivity_ViewBinding(final ZyDiscountActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws an exception naming the field, so layout
    // mismatches fail during binding.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    View view;
    // The view is found and cast in separate steps because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // ButterKnife's debouncing listener drops a second rapid click, so one tap triggers only one
    // reload.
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
    target.llLoginPageMain = Utils.findRequiredViewAsType(source, R.id.ll_login_page_main, "field 'llLoginPageMain'", LinearLayout.class);
    target.rvPromotionProductList = Utils.findRequiredViewAsType(source, R.id.rv_promotion_product_list, "field 'rvPromotionProductList'", RecyclerView.class);
    target.srlPromotionListContainer = Utils.findRequiredViewAsType(source, R.id.srl_promotion_list_container, "field 'srlPromotionListContainer'", SwipeRefreshLayout.class);
    target.flPromotionDataPage = Utils.findRequiredViewAsType(source, R.id.fl_promotion_data_page, "field 'flPromotionDataPage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZyDiscountActivity target = this.target;
    // Reading the target into a local first lets the null check and the clearing work on one
    // snapshot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.llLoginPageMain = null;
    target.rvPromotionProductList = null;
    target.srlPromotionListContainer = null;
    target.flPromotionDataPage = null;

    // Removing the listeners releases their references to the activity.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
  }
}
