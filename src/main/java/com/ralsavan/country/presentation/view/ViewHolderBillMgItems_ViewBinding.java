/*
 * Wires the bill card's views into a ViewHolderBillMgItems and later releases them. The
 * constructor looks up five views under the given source view by id and stores each one, cast to
 * its expected type, in the holder's fields. unbind sets those same fields back to null.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderBillMgItems_ViewBinding implements Unbinder {
  private ViewHolderBillMgItems target;

  public ViewHolderBillMgItems_ViewBinding(ViewHolderBillMgItems target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // so a layout missing any of these ids fails here, at construction.
    target.tvOrderSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal, "field 'tvOrderSubtotal'", TextView.class);
    target.tvOrderDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount, "field 'tvOrderDeliveryAmount'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.card_bill = Utils.findRequiredViewAsType(source, R.id.card_bill, "field 'card_bill'", CardView.class);
  }

  @Override
  public void unbind() {
    ViewHolderBillMgItems target = this.target;
    // unbind works only once: a second call finds target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderSubtotal = null;
    target.tvOrderDeliveryAmount = null;
    target.tvOrderTotal = null;
    target.rvOrderItems = null;
    target.card_bill = null;
  }
}
