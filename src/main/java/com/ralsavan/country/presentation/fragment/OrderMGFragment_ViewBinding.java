/*
 * Binds the order-list fragment's state pages, list, refresh layout and QR-code views from its
 * layout with ButterKnife. The three tappable state pages (server error, network error and no
 * data) all forward debounced clicks to the fragment's onClick, which tells them apart by view id.
 * The remaining views are only assigned. unbind() nulls the fragment's fields, removes the three
 * listeners, and throws if it is called a second time.
 */
package com.ralsavan.country.presentation.fragment;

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

public class OrderMGFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderMGFragment target;

  /**
   * The three view references are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View serverErrorRetryView;

  private View netErrorRetryView;

  private View noDataView;

  public OrderMGFragment_ViewBinding(final OrderMGFragment target, View source) {
    this.target = target;

    View view;
    // Each tappable page is looked up and cast in two steps because it is both stored in a field
    // and given a listener; the message names both for the error raised on a missing view.
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    serverErrorRetryView = view;
    // The debouncing listener ignores further taps until it re-enables itself, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    netErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are required but get no listener.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    target.ll_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'll_qrcode'", FrameLayout.class);
    target.iv_share_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'iv_share_qrcode'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMGFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageServerErrorRetry = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.pageLoading = null;
    target.rvOrderItems = null;
    target.srlDataPage = null;
    target.ll_qrcode = null;
    target.iv_share_qrcode = null;
    target.tvDownload = null;

    // Listeners are removed through the stored views, because the fragment's fields were set to
    // null just above.
    serverErrorRetryView.setOnClickListener(null);
    serverErrorRetryView = null;
    netErrorRetryView.setOnClickListener(null);
    netErrorRetryView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
