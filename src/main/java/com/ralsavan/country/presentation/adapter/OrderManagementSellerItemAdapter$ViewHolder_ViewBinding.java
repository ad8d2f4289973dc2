/*
 * Wires an order row's views into the fields of OrderManagementSellerItemAdapter.ViewHolder and
 * routes their taps back to the holder. The constructor looks up each view in source by id, casts
 * it to the field's type and assigns it. Six of those views also get a debouncing click listener
 * and are kept in this object's fields so unbind can detach them later. Five listeners forward to
 * ViewHolder.onClick(View), while the detail view calls the no-argument onClick(). unbind clears
 * the holder's fields and the listeners, and it can run only once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;

public class OrderManagementSellerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private OrderManagementSellerItemAdapter.ViewHolder target;

  /**
   * Each of these six fields keeps a view that received a click listener, so unbind can remove the
   * listener from that same view; display-only views are not kept here.
   */
  private View view2131299963;

  private View view2131299876;

  private View view2131299942;

  private View view2131299890;

  private View view2131299898;

  private View view2131299896;

  public OrderManagementSellerItemAdapter$ViewHolder_ViewBinding(
      final OrderManagementSellerItemAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // goes into Butter Knife's error message, so a renamed layout id fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_order_supplier_name, "field 'tvOrderSupplierName' and method 'onClick'");
    // castView checks the found view against TextView and fails with a similar message if the
    // layout declares a different view type.
    target.tvOrderSupplierName = Utils.castView(view, R.id.tv_order_supplier_name, "field 'tvOrderSupplierName'", TextView.class);
    view2131299963 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a rapid
    // double tap runs target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step; they get no listener and are not stored
    // in this object.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The layout must declare this view as an ExpandedRecyclerView, since the cast targets that
    // class.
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
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
    target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    view2131299876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_receive_payment, "field 'tvOrderReceivePayment' and method 'onClick'");
    target.tvOrderReceivePayment = Utils.castView(view, R.id.tv_order_receive_payment, "field 'tvOrderReceivePayment'", TextView.class);
    view2131299942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_delivery, "field 'tvOrderDelivery' and method 'onClick'");
    target.tvOrderDelivery = Utils.castView(view, R.id.tv_order_delivery, "field 'tvOrderDelivery'", TextView.class);
    view2131299890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_edit, "field 'tvOrderEdit' and method 'onClick'");
    target.tvOrderEdit = Utils.castView(view, R.id.tv_order_edit, "field 'tvOrderEdit'", TextView.class);
    view2131299898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderCancelOrCompleted = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_or_completed, "field 'tvOrderCancelOrCompleted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onClick'");
    target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    view2131299896 = view;
    // Unlike the five listeners above, this one calls the no-argument onClick(), which checks
    // optionListener for null before using it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the check and the clearing act on one value; once the
    // field is null, any later call throws.
    OrderManagementSellerItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.tvOrderSupplierName = null;
    target.tvOrderStatus = null;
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
    target.tvOrderReceivePayment = null;
    target.tvOrderDelivery = null;
    target.tvOrderEdit = null;
    target.tvOrderCancelOrCompleted = null;
    target.tvOrderDetail = null;

    // Removing each listener breaks the link from the view back to the holder, because every
    // anonymous listener captures target.
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
    view2131299876.setOnClickListener(null);
    view2131299876 = null;
    view2131299942.setOnClickListener(null);
    view2131299942 = null;
    view2131299890.setOnClickListener(null);
    view2131299890 = null;
    view2131299898.setOnClickListener(null);
    view2131299898 = null;
    view2131299896.setOnClickListener(null);
    view2131299896 = null;
  }
}
