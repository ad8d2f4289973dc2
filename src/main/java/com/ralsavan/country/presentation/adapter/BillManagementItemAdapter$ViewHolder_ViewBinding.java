/*
 * Wires a BillManagementItemAdapter.ViewHolder to its row layout. The constructor looks up each
 * required child view in the given root, casts it and stores it in the matching holder field. For
 * six clickable views it also installs a debounced listener that forwards to the holder's onClick.
 * unbind reverses this by nulling the holder fields and detaching those listeners. The binding is
 * built on the UI thread after the row view is inflated, and unbind may run only once: a second
 * call finds target already null and throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;

public class BillManagementItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is also the marker that the
   * bindings were already cleared.
   */
  private BillManagementItemAdapter.ViewHolder target;

  /**
   * Raw references to the six clickable views are kept apart from the holder fields. This lets
   * unbind still remove their listeners after it has nulled those fields.
   */
  private View viewLlTopBill;

  private View viewTvOrderCancel;

  private View viewTvOrderDelete;

  private View viewTvOrderReceive;

  private View viewTvOrderPay;

  private View viewTvOrderDetails;

  @UiThread
  public BillManagementItemAdapter$ViewHolder_ViewBinding(final BillManagementItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view is not of the given class. So a layout change that drops or retypes
    // one of these ids breaks row creation instead of leaving a null field.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.transactionTx = Utils.findRequiredViewAsType(source, R.id.transaction_tx, "field 'transactionTx'", TextView.class);
    target.createTx = Utils.findRequiredViewAsType(source, R.id.create_tx, "field 'createTx'", TextView.class);
    target.tvOrderSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier_name, "field 'tvOrderSupplierName'", TextView.class);
    // For clickable views the lookup is split in two. findRequiredView runs first so the same View
    // can be kept for its listener, then castView assigns the typed holder field.
    view = Utils.findRequiredView(source, R.id.ll_top_bill, "field 'llTopBill' and method 'onClick'");
    target.llTopBill = Utils.castView(view, R.id.ll_top_bill, "field 'llTopBill'", LinearLayout.class);
    viewLlTopBill = view;
    // DebouncingOnClickListener suppresses rapid repeated taps. Each of the six listeners calls
    // the same target.onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvOrderItems gets no listener; the holder sets its layout manager and adapter each time it
    // binds a row.
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", ExpandedRecyclerView.class);
    target.tvOrderSubtotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal_text, "field 'tvOrderSubtotalText'", TextView.class);
    target.tvOrderSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal, "field 'tvOrderSubtotal'", TextView.class);
    target.tvOrderDeliveryAmountText = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount_text, "field 'tvOrderDeliveryAmountText'", TextView.class);
    target.tvOrderDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount, "field 'tvOrderDeliveryAmount'", TextView.class);
    target.tvOrderTotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_total_text, "field 'tvOrderTotalText'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.tvOrderStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_order_status_2, "field 'tvOrderStatus2'", TextView.class);
    target.tvOrderStatusSep = Utils.findRequiredViewAsType(source, R.id.tv_order_status_sep, "field 'tvOrderStatusSep'", TextView.class);
    target.tvOrderStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_order_status_3, "field 'tvOrderStatus3'", TextView.class);
    // The five action views repeat the llTopBill pattern: look up, cast into the holder field,
    // keep the raw view and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
    target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    viewTvOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_delete, "field 'tvOrderDelete' and method 'onClick'");
    target.tvOrderDelete = Utils.castView(view, R.id.tv_order_delete, "field 'tvOrderDelete'", TextView.class);
    viewTvOrderDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails' and method 'onClick'");
    target.tvOrderDetails = Utils.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);
    viewTvOrderDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_receive, "field 'tvOrderReceive' and method 'onClick'");
    target.tvOrderReceive = Utils.castView(view, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    viewTvOrderReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    viewTvOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every holder field bound above, then detaches and forgets the six listened-to views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillManagementItemAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder fields, so the instance counts as unbound even if a
    // later step throws.
    this.target = null;

    target.orderNo = null;
    target.transactionTx = null;
    target.createTx = null;
    target.tvOrderSupplierName = null;
    target.llTopBill = null;
    target.rvOrderItems = null;
    target.tvOrderSubtotalText = null;
    target.tvOrderSubtotal = null;
    target.tvOrderDeliveryAmountText = null;
    target.tvOrderDeliveryAmount = null;
    target.tvOrderTotalText = null;
    target.tvOrderTotal = null;
    target.tvOrderStatus2 = null;
    target.tvOrderStatusSep = null;
    target.tvOrderStatus3 = null;
    target.tvOrderCancel = null;
    target.tvOrderDelete = null;
    target.tvOrderDetails = null;
    target.tvOrderReceive = null;
    target.tvOrderPay = null;

    // Listeners are removed because each anonymous listener holds the holder through the captured
    // target parameter. Left attached, they would keep the holder reachable from the views, and a
    // tap would reach a holder whose fields are now null.
    viewLlTopBill.setOnClickListener(null);
    viewLlTopBill = null;
    viewTvOrderCancel.setOnClickListener(null);
    viewTvOrderCancel = null;
    viewTvOrderDelete.setOnClickListener(null);
    viewTvOrderDelete = null;
    viewTvOrderDetails.setOnClickListener(null);
    viewTvOrderDetails = null;
    viewTvOrderReceive.setOnClickListener(null);
    viewTvOrderReceive = null;
    viewTvOrderPay.setOnClickListener(null);
    viewTvOrderPay = null;
  }
}
