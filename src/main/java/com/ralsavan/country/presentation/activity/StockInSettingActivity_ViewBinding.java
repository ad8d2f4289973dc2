/*
 * Looks up the activity's views by id from a source view, stores them in its fields, and sends
 * clicks on the three retry and empty pages to the activity's onClick. Each required lookup throws
 * if the view is absent or of another type, with a message naming the field. The three clickable
 * views are kept so unbind can detach their listeners; unbind also nulls every bound field and may
 * run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockInSettingActivity_ViewBinding implements Unbinder {
  private StockInSettingActivity target;

  private View pageServerErrorRetryView;
  private View pageNetErrorRetryView;
  private View pageNoDataView;

  /**
   * Uses the window's decor view as the source, so lookups cover the whole activity layout.
   */
  public StockInSettingActivity_ViewBinding(StockInSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockInSettingActivity_ViewBinding(final StockInSettingActivity target, View source) {
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvDeliveryCount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_count, "field 'tvDeliveryCount'", TextView.class);
    target.tvStockCount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_in_stock, "field 'tvStockCount'", TextView.class);
    target.rvStockinItems = Utils.findRequiredViewAsType(source, R.id.rv_stockin_items, "field 'rvStockinItems'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    // The debouncing listener filters rapid repeat taps before passing the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.llDataPage = Utils.findRequiredViewAsType(source, R.id.ll_data_page, "field 'llDataPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockInSettingActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvDeliveryCount = null;
    target.tvStockCount = null;
    target.rvStockinItems = null;
    target.pageServerErrorRetry = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.pageLoading = null;
    target.llDataPage = null;

    // Removing the listeners drops the views' references to the activity through these anonymous
    // handlers.
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
  }
}
