/*
 * Binds the three radio buttons and their radio group in the order-options holder to their layout
 * views by id, and nulls them on unbind. Only view fields are set; the group's checked-change
 * listener is attached by the holder itself.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDtOrderOptionsDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderDtOrderOptionsDelegate.ViewHolder target;

  @UiThread
  public OrderDtOrderOptionsDelegate$ViewHolder_ViewBinding(
      OrderDtOrderOptionsDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type.
    target.rbOrderDetail = Utils.findRequiredViewAsType(source, R.id.rb_order_detail, "field 'rbOrderDetail'", RadioButton.class);
    target.rbOrderPayment = Utils.findRequiredViewAsType(source, R.id.rb_order_payment, "field 'rbOrderPayment'", RadioButton.class);
    target.rbOrderLogistics = Utils.findRequiredViewAsType(source, R.id.rb_order_logistics, "field 'rbOrderLogistics'", RadioButton.class);
    target.rgViewStatus = Utils.findRequiredViewAsType(source, R.id.rg_view_status, "field 'rgViewStatus'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OrderDtOrderOptionsDelegate.ViewHolder target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOrderDetail = null;
    target.rbOrderPayment = null;
    target.rbOrderLogistics = null;
    target.rgViewStatus = null;
  }
}
