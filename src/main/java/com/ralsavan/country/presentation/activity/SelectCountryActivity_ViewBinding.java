/*
 * Binds SelectCountryActivity's view fields to views found by id under a root view, and routes
 * taps on the shopping button to the activity's onClick(). The constructor does all lookups at
 * once, and unbind() reverses them exactly once. After unbind() the activity's bound fields are
 * null and the button no longer holds a listener that reaches the activity.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null here is how a repeated unbind() call is detected.
   */
  private SelectCountryActivity target;

  /**
   * Kept apart from target.btShoppingNow so unbind() can still detach the listener after the
   * activity's field has been cleared.
   */
  private View btShoppingNowView;

  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.ll_selectcountry = Utils.findRequiredViewAsType(source, R.id.ll_selectcountry, "field 'll_selectcountry'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ll_sum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'll_sum'", LinearLayout.class);
    // Fetched untyped first because the same view feeds both the typed field and the click
    // listener below.
    View view = Utils.findRequiredView(source, R.id.bt_shopping_now, "field 'btShoppingNow' and method 'onClick'");
    target.btShoppingNow = Utils.castView(view, R.id.bt_shopping_now, "field 'btShoppingNow'", Button.class);
    btShoppingNowView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second unbind() fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference to the activity before its fields are cleared.
    this.target = null;

    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.ll_selectcountry = null;
    target.flContainer = null;
    target.ll_sum = null;
    target.btShoppingNow = null;

    // The listener captures target, so removing it stops the button from reaching the activity
    // after unbind.
    btShoppingNowView.setOnClickListener(null);
    btShoppingNowView = null;
  }
}
