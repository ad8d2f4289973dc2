/*
 * Connects each annotated field of the exclusive-goods activity to its view in a layout, wires the
 * three panel clicks to its onClick, and undoes all of it in unbind. The constructor looks up
 * every required view by id and casts it to the field's type, which fails at once if a view is
 * missing or has another type. References to the three clickable views are kept here only so
 * unbind can remove their listeners. unbind may run at most once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPExclusiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value afterwards marks the binding as released.
   */
  private AMPExclusiveActivity target;

  private View pageServerErrorRetryView;
  private View pageNetErrorRetryView;
  private View pageNoDataView;

  public AMPExclusiveActivity_ViewBinding(AMPExclusiveActivity target) {
    // Binds against the whole window, so views are searched from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  public AMPExclusiveActivity_ViewBinding(final AMPExclusiveActivity target, View source) {
    this.target = target;

    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    View view;
    // The lookup message names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    // The debouncing listener drops repeat clicks that come too fast and passes the rest to
    // target.onClick with the clicked view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_flash_notice_list, "field 'recyclerView'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AMPExclusiveActivity target = this.target;
    // A second call finds target already null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.recyclerView = null;
    target.srlDataPage = null;

    // Removing the listeners releases the anonymous classes' hold on the activity, along with the
    // field clears above.
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
  }
}
