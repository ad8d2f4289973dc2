/*
 * Connects an OrderManagementDetailActivity to the views of its layout and routes their clicks
 * back to it. The constructor looks up each view by id, stores it in the matching activity field,
 * and puts a debounced click listener on the clickable ones. Those listeners forward to the
 * activity's onClick, except the two option pay buttons, which go to onClick2. Each clickable view
 * is also kept in a private field here so that unbind can take its listener off later. unbind may
 * run only once after construction.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind runs; unbind sets it to null, and that null is the
   * sign that a second unbind call is an error.
   */
  private OrderManagementDetailActivity target;

  /**
   * The clickable views are held here separately because unbind nulls the activity's fields first
   * and still needs these references to detach the listeners.
   */
  private View boundPageNetErrorRetryView;

  private View boundPageServerErrorRetryView;

  private View boundPageNoDataView;

  private View boundTvCannelOrderView;

  private View boundTvPayNowView;

  private View boundTvComfirmReceiptView;

  private View boundLlOptonPendingReceivingView;

  private View boundTvDeleteView;

  private View boundTvOptonPayNowView;

  private View boundTvOptonPayContinueView;

  public OrderManagementDetailActivity_ViewBinding(OrderManagementDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content layout must already be
    // set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementDetailActivity_ViewBinding(final OrderManagementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException that names the field when the id is
    // missing from source, so a layout without one of these ids fails here and not later on a null
    // field.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // Clickable views are found as plain Views and then cast, so that the uncast reference can be
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    boundPageNetErrorRetryView = view;
    // The debouncing listener ignores a second click that comes before the first one has been
    // released on a later main-thread post, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    boundPageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    boundPageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only get displayed or toggled are looked up and cast in one step and get no
    // listener.
    target.rvOrderDetailItems = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_items, "field 'rvOrderDetailItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cannel_order, "field 'tvCannelOrder' and method 'onClick'");
    target.tvCannelOrder = Utils.castView(view, R.id.tv_cannel_order, "field 'tvCannelOrder'", TextView.class);
    boundTvCannelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'onClick'");
    target.tvPayNow = Utils.castView(view, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    boundTvPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pending-payment row only holds its two buttons, so it gets no listener of its own.
    target.llOptonPendingPayment = Utils.findRequiredViewAsType(source, R.id.ll_opton_pending_payment, "field 'llOptonPendingPayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comfirm_receipt, "field 'tvComfirmReceipt' and method 'onClick'");
    target.tvComfirmReceipt = Utils.castView(view, R.id.tv_comfirm_receipt, "field 'tvComfirmReceipt'", TextView.class);
    boundTvComfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // On the pending-receiving row the whole container takes clicks, not only the confirm button
    // inside it.
    view = Utils.findRequiredView(source, R.id.ll_opton_pending_receiving, "field 'llOptonPendingReceiving' and method 'onClick'");
    target.llOptonPendingReceiving = Utils.castView(view, R.id.ll_opton_pending_receiving, "field 'llOptonPendingReceiving'", LinearLayout.class);
    boundLlOptonPendingReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    boundTvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOptonDelete = Utils.findRequiredViewAsType(source, R.id.ll_opton_delete, "field 'llOptonDelete'", LinearLayout.class);
    target.llOrderManagementDetailDataPage = Utils.findRequiredViewAsType(source, R.id.ll_order_management_detail_data_page, "field 'llOrderManagementDetailDataPage'", LinearLayout.class);
    target.flOptionContainer = Utils.findRequiredViewAsType(source, R.id.fl_option_container, "field 'flOptionContainer'", FrameLayout.class);
    // The two option pay buttons go to onClick2, so the activity handles them apart from the other
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_opton_pay_now, "field 'tvOptonPayNow' and method 'onClick2'");
    target.tvOptonPayNow = Utils.castView(view, R.id.tv_opton_pay_now, "field 'tvOptonPayNow'", TextView.class);
    boundTvOptonPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.llOptonPayNow = Utils.findRequiredViewAsType(source, R.id.ll_opton_pay_now, "field 'llOptonPayNow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_opton_pay_continue, "field 'tvOptonPayContinue' and method 'onClick2'");
    target.tvOptonPayContinue = Utils.castView(view, R.id.tv_opton_pay_continue, "field 'tvOptonPayContinue'", TextView.class);
    boundTvOptonPayContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.llOptonPayContinue = Utils.findRequiredViewAsType(source, R.id.ll_opton_pay_continue, "field 'llOptonPayContinue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagementDetailActivity target = this.target;
    // Calling unbind again after it has cleared the bindings throws here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds its views after unbind.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvOrderDetailItems = null;
    target.tvCannelOrder = null;
    target.tvPayNow = null;
    target.llOptonPendingPayment = null;
    target.tvComfirmReceipt = null;
    target.llOptonPendingReceiving = null;
    target.tvDelete = null;
    target.llOptonDelete = null;
    target.llOrderManagementDetailDataPage = null;
    target.flOptionContainer = null;
    target.tvOptonPayNow = null;
    target.llOptonPayNow = null;
    target.tvOptonPayContinue = null;
    target.llOptonPayContinue = null;

    // Each anonymous listener captures target, so it is removed from its view; a view that
    // outlives the activity then no longer keeps the activity alive.
    boundPageNetErrorRetryView.setOnClickListener(null);
    boundPageNetErrorRetryView = null;
    boundPageServerErrorRetryView.setOnClickListener(null);
    boundPageServerErrorRetryView = null;
    boundPageNoDataView.setOnClickListener(null);
    boundPageNoDataView = null;
    boundTvCannelOrderView.setOnClickListener(null);
    boundTvCannelOrderView = null;
    boundTvPayNowView.setOnClickListener(null);
    boundTvPayNowView = null;
    boundTvComfirmReceiptView.setOnClickListener(null);
    boundTvComfirmReceiptView = null;
    boundLlOptonPendingReceivingView.setOnClickListener(null);
    boundLlOptonPendingReceivingView = null;
    boundTvDeleteView.setOnClickListener(null);
    boundTvDeleteView = null;
    boundTvOptonPayNowView.setOnClickListener(null);
    boundTvOptonPayNowView = null;
    boundTvOptonPayContinueView.setOnClickListener(null);
    boundTvOptonPayContinueView = null;
  }
}
