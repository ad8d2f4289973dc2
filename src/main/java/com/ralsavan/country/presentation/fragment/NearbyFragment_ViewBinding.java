/*
 * Wires a NearbyFragment to the views inside a given root view: the constructor looks up each
 * required view by id, stores it in the fragment's fields and attaches click listeners to four
 * views. All four listeners forward to the fragment's single clickView method, passing the tapped
 * view. unbind reverses the work, clearing the fragment's view fields and detaching the listeners.
 * It may run only once per binding.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.google.android.material.appbar.AppBarLayout;

public class NearbyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private NearbyFragment target;

  /**
   * Kept only so unbind can detach the listeners later; ll_position has no fragment field, so this
   * reference is its only handle.
   */
  private View ivMessageView;
  private View ivCartView;
  private View ivAddView;
  private View llPositionView;

  public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
    this.target = target;

    View view;
    // Looks the id up under source and fails with an exception if it is absent; the description
    // string names the field and method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'clickView'");
    // The same view is cast to the field's declared type, which fails if the layout holds a
    // different widget class.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageButton.class);
    ivMessageView = view;
    // Repeat clicks arriving too quickly after one another are dropped, so clickView is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickView gets the clicked view, so one method can tell the message, cart, add and
        // position views apart.
        target.clickView(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_wholesale_title, "field 'tvWholesaleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mBavShopCart' and method 'clickView'");
    // The iv_cart id is bound to a field of a different name and a custom badge view type.
    target.mBavShopCart = Utils.castView(view, R.id.iv_cart, "field 'mBavShopCart'", BadgeActionWhiteView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'clickView'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageButton.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here on, views are bound for display only and get no listeners, so only the lookup and
    // type check apply.
    target.llTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_container, "field 'llTitleContainer'", RelativeLayout.class);
    target.toolbarNew = Utils.findRequiredViewAsType(source, R.id.toolbar_new, "field 'toolbarNew'", Toolbar.class);
    // Kept as a plain View with no cast, so any widget class under status_bar is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.ivMessage1 = Utils.findRequiredViewAsType(source, R.id.iv_message_1, "field 'ivMessage1'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivScan1 = Utils.findRequiredViewAsType(source, R.id.iv_scan_1, "field 'ivScan1'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.rvCreditShopList = Utils.findRequiredViewAsType(source, R.id.rv_credit_shop_list, "field 'rvCreditShopList'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    target.tvPositing = Utils.findRequiredViewAsType(source, R.id.tv_positioning, "field 'tvPositing'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    // Only a listener is bound here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_position, "method 'clickView'");
    llPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so the instance field can be cleared before the fragment's fields are
    // released.
    NearbyFragment target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released and stops the fragment from reaching views
    // that no longer belong to it.
    target.ivMessage = null;
    target.mBavShopCart = null;
    target.ivAdd = null;
    target.llTitleContainer = null;
    target.toolbarNew = null;
    target.statusBar = null;
    target.ivMessage1 = null;
    target.ivScan = null;
    target.rlSearch = null;
    target.ivScan1 = null;
    target.appBarLayout = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.rvCreditShopList = null;
    target.srlDataPage = null;
    target.tvPositing = null;
    target.tvLocationAddress = null;

    // The anonymous listeners hold the fragment, so removing them breaks the view-to-fragment
    // link. No null checks are needed because the constructor either sets all four views or
    // throws.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llPositionView.setOnClickListener(null);
    llPositionView = null;
  }
}
