/*
 * Binds eleven view fields of FlashNoticeActivity to their layout ids and clears them on unbind;
 * it sets no click listeners. Each required lookup fails if the layout lacks the id or the view
 * has a different type, so the layout must contain all eleven views.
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
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class FlashNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private FlashNoticeActivity target;

  public FlashNoticeActivity_ViewBinding(FlashNoticeActivity target) {
    // Searches from the window's decor view, so the content view must already be set when
    // FlashNoticeActivity calls ButterKnife.bind in initView.
    this(target, target.getWindow().getDecorView());
  }

  public FlashNoticeActivity_ViewBinding(FlashNoticeActivity target, View source) {
    this.target = target;

    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.rvFlashNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_flash_notice_list, "field 'rvFlashNoticeList'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FlashNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, any state-page method that runs, such as showLoadingPage, would hit null
    // views.
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.rvFlashNoticeList = null;
    target.srlDataPage = null;
  }
}
