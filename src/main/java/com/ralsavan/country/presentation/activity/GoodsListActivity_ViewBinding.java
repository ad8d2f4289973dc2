/*
 * Fills GoodsListActivity's view fields from its layout, searching under the window's decor view
 * or under a root that is passed in. Taps on the fab go through a debouncing listener to
 * onViewClicked. unbind clears the nine fields and removes the fab listener, and it throws if
 * called a second time. Only the fab gets a listener, so it alone is kept in a private field for
 * unbind.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  private View view7f0903d5;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches from the decor view, so the activity's layout must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // The fab is first found untyped so that the same View can be stored in the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flDataPage = Utils.findRequiredViewAsType(source, R.id.fl_data_page, "field 'flDataPage'", FrameLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw at the null check.
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.srlRefresh = null;
    target.fab = null;
    target.flDataPage = null;
    target.rvItems = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
  }
}
