/*
 * Binds an InsightsListActivity's view fields to views in a layout, routes clicks on three status
 * pages to the activity's onClick, and undoes all of this in unbind. The constructor finds each
 * required view by id and casts it to the field's type. It keeps the three clickable views in its
 * own fields so that unbind can detach their listeners later. unbind may run only once: it clears
 * target first, so a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class InsightsListActivity_ViewBinding implements Unbinder {
  private InsightsListActivity target;

  /**
   * Holds the page_no_data view so unbind can remove its click listener.
   */
  private View view7f0900a0;

  /**
   * Holds the page_net_error_retry view so unbind can remove its click listener.
   */
  private View view7f0900a1;

  /**
   * Holds the page_server_error_retry view so unbind can remove its click listener.
   */
  private View view7f0900a5;

  /**
   * Binds against the window's decor view, so each id is searched in the whole activity window.
   */
  public InsightsListActivity_ViewBinding(InsightsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsightsListActivity_ViewBinding(final InsightsListActivity target, View source) {
    this.target = target;

    View view;
    // The recycler field is filled from the view with id rv_credit_shop_list, so a layout without
    // that id fails to bind.
    target.rvInsightsList = Utils.findRequiredViewAsType(source, R.id.rv_credit_shop_list, "field 'rvInsightsList'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    // findRequiredView throws if the id is absent, and the description naming both the field and
    // the click method is used in that error.
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view7f0900a5 = view;
    // All three pages call the same target.onClick with the clicked view, so the activity can only
    // tell them apart by that view's id; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsightsListActivity target = this.target;
    // target is read and nulled before anything is cleared, so a second unbind fails here rather
    // than on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInsightsList = null;
    target.srlDataPage = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity through target.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
