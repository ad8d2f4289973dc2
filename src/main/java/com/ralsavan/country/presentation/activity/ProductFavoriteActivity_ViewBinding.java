/*
 * Binds ProductFavoriteActivity's annotated fields to views found under a source view and routes
 * clicks on the select-all checkbox and delete button to the activity's onClick. All lookups and
 * listeners are set up in the constructor. unbind reverses them by nulling the fields and
 * detaching the listeners, and it works only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ProductFavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its null state to detect a second call.
   */
  private ProductFavoriteActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View cbSelectAllView;

  private View btDeleteFavoriteView;

  public ProductFavoriteActivity_ViewBinding(ProductFavoriteActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProductFavoriteActivity_ViewBinding(final ProductFavoriteActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has the wrong type.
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
    View view;
    // The checkbox is looked up as a plain View first so the same reference can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'onClick'");
    target.cb_select_all = Utils.castView(view, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    cbSelectAllView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_select_delete = Utils.findRequiredViewAsType(source, R.id.ll_select_delete, "field 'll_select_delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_delete_favorite, "field 'bt_delete_favorite' and method 'onClick'");
    target.bt_delete_favorite = Utils.castView(view, R.id.bt_delete_favorite, "field 'bt_delete_favorite'", Button.class);
    btDeleteFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductFavoriteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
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
    target.flContainer = null;
    target.cb_select_all = null;
    target.ll_select_delete = null;
    target.bt_delete_favorite = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    btDeleteFavoriteView.setOnClickListener(null);
    btDeleteFavoriteView = null;
  }
}
