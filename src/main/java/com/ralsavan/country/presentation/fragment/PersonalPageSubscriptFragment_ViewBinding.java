/*
 * Binds the subscription fragment's eleven view fields from a root view, wires five of those views
 * to its click methods, and undoes both on unbind. The network-error, server-error and no-data
 * pages call onClick2, while the login and select texts call onClick. The five clickable views are
 * also kept in this object's own fields, so unbind can still reach them to remove their listeners
 * after the fragment's fields have been set to null.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PersonalPageSubscriptFragment_ViewBinding implements Unbinder {
  private PersonalPageSubscriptFragment target;

  /**
   * unbind nulls the fragment's fields before it clears listeners, so it relies on these separate
   * references to reach the clickable views.
   */
  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;
  private View pageNoDataView;
  private View tvLoginView;
  private View tvSelectView;

  @UiThread
  public PersonalPageSubscriptFragment_ViewBinding(final PersonalPageSubscriptFragment target,
      View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    View view;
    // The view is first found as a plain View, and castView then checks its type against the
    // field. The message names both the field and the method, so a missing id is reported for
    // whichever binding needs it.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // A DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on a retry page reaches onClick2 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // These two views route to onClick, whose switch tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast lookup and are not kept in this
    // object's own fields.
    target.llLoginPageMain = Utils.findRequiredViewAsType(source, R.id.ll_login_page_main, "field 'llLoginPageMain'", LinearLayout.class);
    target.llSubscribeEntryPageMain = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_entry_page_main, "field 'llSubscribeEntryPageMain'", LinearLayout.class);
    target.rvSubscribeProductList = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_product_list, "field 'rvSubscribeProductList'", RecyclerView.class);
    target.srlFlashSaleListContainer = Utils.findRequiredViewAsType(source, R.id.srl_flash_sale_list_container, "field 'srlFlashSaleListContainer'", SwipeRefreshLayout.class);
    target.flPersonalPageData = Utils.findRequiredViewAsType(source, R.id.fl_personal_page_data, "field 'flPersonalPageData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPageSubscriptFragment target = this.target;
    // Once target has been cleared, a second unbind call throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.tvLogin = null;
    target.tvSelect = null;
    target.llLoginPageMain = null;
    target.llSubscribeEntryPageMain = null;
    target.rvSubscribeProductList = null;
    target.srlFlashSaleListContainer = null;
    target.flPersonalPageData = null;

    // Each anonymous listener captures the fragment, so clearing the listeners stops the views
    // from holding a reference back to it.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
