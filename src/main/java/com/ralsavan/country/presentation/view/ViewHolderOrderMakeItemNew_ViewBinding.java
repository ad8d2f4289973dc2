/*
 * Generated ButterKnife binder for ViewHolderOrderMakeItemNew. The constructor looks up each
 * required child view by id in the source view, checks its type and assigns it to the holder's
 * package-private field. unbind nulls those fields once and refuses a second call.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds the target holder only until unbind. A null target marks the bindings as cleared.
 */
public class ViewHolderOrderMakeItemNew_ViewBinding implements Unbinder {
  private ViewHolderOrderMakeItemNew target;

  public ViewHolderOrderMakeItemNew_ViewBinding(ViewHolderOrderMakeItemNew target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted field name is used in that failure's message.
    target.tvOrderSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier_name, "field 'tvOrderSupplierName'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.tvOrderSubtotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal_text, "field 'tvOrderSubtotalText'", TextView.class);
    target.tvOrderSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal, "field 'tvOrderSubtotal'", TextView.class);
    target.tvOrderDeliveryAmountText = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount_text, "field 'tvOrderDeliveryAmountText'", TextView.class);
    target.tvOrderDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_amount, "field 'tvOrderDeliveryAmount'", TextView.class);
    target.tvOrderTotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_total_text, "field 'tvOrderTotalText'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.etMessageForSupplier = Utils.findRequiredViewAsType(source, R.id.et_message_for_supplier, "field 'etMessageForSupplier'", EditText.class);
  }

  @Override
  public void unbind() {
    ViewHolderOrderMakeItemNew target = this.target;
    // A second unbind throws IllegalStateException because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binder no longer points at the holder
    // once unbinding starts.
    this.target = null;

    // Each bound field is nulled so the holder stops referencing the views after unbinding.
    target.tvOrderSupplierName = null;
    target.rvOrderItems = null;
    target.tvOrderSubtotalText = null;
    target.tvOrderSubtotal = null;
    target.tvOrderDeliveryAmountText = null;
    target.tvOrderDeliveryAmount = null;
    target.tvOrderTotalText = null;
    target.tvOrderTotal = null;
    target.etMessageForSupplier = null;
  }
}
