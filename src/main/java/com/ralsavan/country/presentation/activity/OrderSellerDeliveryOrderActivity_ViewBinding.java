/*
 * Connects the seller-delivery layout to OrderSellerDeliveryOrderActivity by looking up each field
 * by id and casting it. The confirm button calls onClick and the delivery-date label calls
 * onDeliveryDateClick. Those two views are stored so unbind can remove their listeners before
 * clearing every field it set.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderSellerDeliveryOrderActivity_ViewBinding implements Unbinder {
  private OrderSellerDeliveryOrderActivity target;

  private View confirmClickView;
  private View deliveryDateClickView;

  public OrderSellerDeliveryOrderActivity_ViewBinding(OrderSellerDeliveryOrderActivity target) {
    // Uses the window decor view, so the activity's content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSellerDeliveryOrderActivity_ViewBinding(
      final OrderSellerDeliveryOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvOrderNoText = Utils.findRequiredViewAsType(source, R.id.tv_order_no_text, "field 'tvOrderNoText'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDateText = Utils.findRequiredViewAsType(source, R.id.tv_order_date_text, "field 'tvOrderDateText'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderPaymentWayText = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way_text, "field 'tvOrderPaymentWayText'", TextView.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is ignored because the target handlers take no arguments; one button
        // maps to one method.
        target.onClick();
      }
    });
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    // The date label is both a bound field and a click target, so it uses findRequiredView and
    // castView instead of the one-step lookup.
    view = Utils.findRequiredView(source, R.id.tv_delivery_date, "field 'tvDeliveryDate' and method 'onDeliveryDateClick'");
    target.tvDeliveryDate = Utils.castView(view, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    deliveryDateClickView = view;
    // Debounced like the confirm button, so rapid repeat taps are dropped while a click is being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeliveryDateClick();
      }
    });
    target.etDeliveryDays = Utils.findRequiredViewAsType(source, R.id.et_delivery_days, "field 'etDeliveryDays'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderSellerDeliveryOrderActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNoText = null;
    target.tvOrderNo = null;
    target.tvOrderDateText = null;
    target.tvOrderData = null;
    target.tvOrderPaymentWayText = null;
    target.tvOrderPaymentWay = null;
    target.rvOrderItems = null;
    target.etLogisticsFee = null;
    target.btConfirm = null;
    target.tvLogisticsFee = null;
    target.tvDeliveryDate = null;
    target.etDeliveryDays = null;

    // Listeners are detached before the view references are dropped, so later taps cannot reach
    // the cleared activity.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    deliveryDateClickView.setOnClickListener(null);
    deliveryDateClickView = null;
  }
}
