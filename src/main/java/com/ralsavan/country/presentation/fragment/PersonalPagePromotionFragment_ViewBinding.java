/*
 * Links the promotion fragment's eight view fields to views found by id in a root view, throwing
 * if any is missing or has the wrong type. The network-error, server-error and no-data pages also
 * send clicks to the fragment's onClick through DebouncingOnClickListener. The binding keeps its
 * own references to those three views because unbind nulls the fragment's fields first and still
 * has to remove their listeners. Calling unbind a second time throws IllegalStateException.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PersonalPagePromotionFragment_ViewBinding implements Unbinder {
  private PersonalPagePromotionFragment target;

  private View viewPageNetErrorRetry;

  private View viewPageServerErrorRetry;

  private View viewPageNoData;

  public PersonalPagePromotionFragment_ViewBinding(final PersonalPagePromotionFragment target,
      View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    View view;
    // The view is found and cast in two steps so that the error text names both the field and the
    // onClick method bound to it.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    viewPageNetErrorRetry = view;
    // ButterKnife's debouncing listener ignores a click that follows another one too closely, so a
    // quick double tap triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    viewPageServerErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    viewPageNoData = view;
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
    PersonalPagePromotionFragment target = this.target;
    // The target is nulled first, which makes a second unbind fail.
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

    // Listeners are removed through the stored references, because the fragment's fields were
    // already set to null above.
    viewPageNetErrorRetry.setOnClickListener(null);
    viewPageNetErrorRetry = null;
    viewPageServerErrorRetry.setOnClickListener(null);
    viewPageServerErrorRetry = null;
    viewPageNoData.setOnClickListener(null);
    viewPageNoData = null;
  }
}
