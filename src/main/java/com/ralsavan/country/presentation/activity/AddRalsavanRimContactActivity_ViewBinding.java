/*
 * Binds eleven views of AddRalsavanRimContactActivity's layout to its fields, and clears them
 * again on unbind(). No click listeners are attached here. The activity attaches its own refresh
 * and adapter listeners, which unbind() does not touch.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AddRalsavanRimContactActivity_ViewBinding implements Unbinder {
  private AddRalsavanRimContactActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, or the
   * lookups fail.
   */
  public AddRalsavanRimContactActivity_ViewBinding(AddRalsavanRimContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRalsavanRimContactActivity_ViewBinding(AddRalsavanRimContactActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the given class, with the description
    // naming the field.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled first and a second unbind() call throws,
    // while fields are still cleared through the copy.
    AddRalsavanRimContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity method that touches these views finds them null, so callbacks
    // arriving after unbind must not use them.
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.srlHomeContainer = null;
  }
}
