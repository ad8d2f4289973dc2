// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the list, the delete controls and the loading, error and no-data views of
 * SupplierFavoriteActivity, and sends clicks on the delete button and the select-all checkbox to
 * its onClick.
 */
public class SupplierFavoriteActivity_ViewBinding implements Unbinder {
  private SupplierFavoriteActivity target;

  /**
   * Stored so unbind can remove the listener after the activity's matching field has been nulled.
   */
  private View viewBtDeleteFavorite;

  private View viewCbSelectAll;

  /**
   * Searches from the decor view, so call it only after the content view is set; every id below is
   * required.
   */
  @UiThread
  public SupplierFavoriteActivity_ViewBinding(SupplierFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierFavoriteActivity_ViewBinding(final SupplierFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup throws IllegalStateException naming the field if the id is absent or the
    // view is of another class.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    // The delete button and the checkbox are both fields and click targets, so onClick must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.bt_delete_favorite, "field 'bt_delete_favorite' and method 'onClick'");
    target.bt_delete_favorite = Utils.castView(view, R.id.bt_delete_favorite, "field 'bt_delete_favorite'", Button.class);
    viewBtDeleteFavorite = view;
    // Taps that come in quick succession are debounced before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A CheckBox toggles its checked state before it calls its click listener, so onClick reads
    // the new state.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'onClick'");
    target.cb_select_all = Utils.castView(view, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    viewCbSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_select_delete = Utils.findRequiredViewAsType(source, R.id.ll_select_delete, "field 'll_select_delete'", LinearLayout.class);
    // The retry and no-data pages are bound here as plain fields, with no click listener.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  /**
   * A second call throws because target is already null. All thirteen fields are cleared first,
   * then both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplierFavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.bt_delete_favorite = null;
    target.cb_select_all = null;
    target.ll_select_delete = null;
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.flContainer = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewBtDeleteFavorite.setOnClickListener(null);
    viewBtDeleteFavorite = null;
    viewCbSelectAll.setOnClickListener(null);
    viewCbSelectAll = null;
  }
}
