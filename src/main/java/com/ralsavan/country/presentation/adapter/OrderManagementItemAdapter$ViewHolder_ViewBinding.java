/*
 * Connects an OrderManagementItemAdapter.ViewHolder to the views in its row layout. The
 * constructor looks up seventeen ids in source and stores each view in the matching holder field.
 * For six of them it also installs a debounced click listener that calls the holder's onClick with
 * the clicked view. Those six views are kept here as well, so unbind can detach their listeners
 * before it clears the holder fields and this binding's own references; unbind may be called only
 * once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;

public class OrderManagementItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderManagementItemAdapter.ViewHolder target;

  /**
   * Clickable views kept only so unbind can remove the listeners the constructor set on them.
   */
  private View supplierNameView;
  private View detailsView;
  private View receiveView;
  private View payView;
  private View cancelView;
  private View deleteView;

  /**
   * source must contain every id looked up below; the holder's fields are assigned in place, so
   * they are filled as soon as this returns.
   */
  public OrderManagementItemAdapter$ViewHolder_ViewBinding(final OrderManagementItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from source; the view is fetched once as a plain View so the same object can be cast
    // into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_order_supplier_name, "field 'tvOrderSupplierName' and method 'onClick'");
    // castView checks the found view against TextView and fails with the field description if the
    // layout holds another type under this id.
    target.tvOrderSupplierName = Utils.castView(view, R.id.tv_order_supplier_name, "field 'tvOrderSupplierName'", TextView.class);
    supplierNameView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick; all six
    // clickable views route to the single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", ExpandedRecyclerView.class);
    target.tvOrderSubtotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal_text, "field 'tvOrderSubtotalText'", TextView.class);
    target.tvOrderSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal, "field 'tvOrderSubtotal'", TextView.class);
    target.tvOrderDeliveryAmountText = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount_text, "field 'tvOrderDeliveryAmountText'", TextView.class);
    target.tvOrderDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount, "field 'tvOrderDeliveryAmount'", TextView.class);
    target.tvOrderTotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_total_text, "field 'tvOrderTotalText'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails' and method 'onClick'");
    target.tvOrderDetails = Utils.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_receive, "field 'tvOrderReceive' and method 'onClick'");
    target.tvOrderReceive = Utils.castView(view, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup order does not matter here, only that every id is present in source.
    target.tvOrderStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_order_status_2, "field 'tvOrderStatus2'", TextView.class);
    target.tvOrderStatusSep = Utils.findRequiredViewAsType(source, R.id.tv_order_status_sep, "field 'tvOrderStatusSep'", TextView.class);
    target.tvOrderStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_order_status_3, "field 'tvOrderStatus3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
    target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_delete, "field 'tvOrderDelete' and method 'onClick'");
    target.tvOrderDelete = Utils.castView(view, R.id.tv_order_delete, "field 'tvOrderDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the holder to a local before clearing the field, so the nulling below still reaches
    // it.
    OrderManagementItemAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of calling into listeners and views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderSupplierName = null;
    target.tvOrderStatus = null;
    target.rvOrderItems = null;
    target.tvOrderSubtotalText = null;
    target.tvOrderSubtotal = null;
    target.tvOrderDeliveryAmountText = null;
    target.tvOrderDeliveryAmount = null;
    target.tvOrderTotalText = null;
    target.tvOrderTotal = null;
    target.tvOrderDetails = null;
    target.tvOrderReceive = null;
    target.tvOrderPay = null;
    target.tvOrderStatus2 = null;
    target.tvOrderStatusSep = null;
    target.tvOrderStatus3 = null;
    target.tvOrderCancel = null;
    target.tvOrderDelete = null;

    // Removing each listener drops the anonymous listener's reference to the holder.
    supplierNameView.setOnClickListener(null);
    supplierNameView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    payView.setOnClickListener(null);
    payView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
