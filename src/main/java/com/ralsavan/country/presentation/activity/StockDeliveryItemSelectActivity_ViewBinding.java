/*
 * Connects StockDeliveryItemSelectActivity's BindView fields and OnClick methods to the views of
 * its layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view; the two-argument one looks up each id, casts it to the field's type, and attaches
 * debouncing click listeners that call onTitleBack or onClick. Each clickable view is also kept in
 * its own field, so unbind can detach the listeners after clearing the activity's view fields.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockDeliveryItemSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, and it doubles as the marker that bindings were
   * cleared.
   */
  private StockDeliveryItemSelectActivity target;

  /**
   * Clickable views are kept here because unbind clears the activity's fields first but still has
   * to remove these listeners.
   */
  private View ivBackView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  private View pageLoadingView;

  public StockDeliveryItemSelectActivity_ViewBinding(StockDeliveryItemSelectActivity target) {
    // The decor view is the root of the whole window, so ids are searched across all of its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public StockDeliveryItemSelectActivity_ViewBinding(final StockDeliveryItemSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the failure raised
    // when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onTitleBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks cannot run
    // onTitleBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBack();
      }
    });
    // These three views take no clicks; they are only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", Toolbar.class);
    target.rvDeliveryItems = Utils.findRequiredViewAsType(source, R.id.rv_delivery_items, "field 'rvDeliveryItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick's switch on its id can tell the panels
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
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
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockDeliveryItemSelectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tlToolBar = null;
    target.rvDeliveryItems = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.pageLoading = null;

    // Each listener captured the final target parameter, so it is detached here along with the
    // stored view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
  }
}
