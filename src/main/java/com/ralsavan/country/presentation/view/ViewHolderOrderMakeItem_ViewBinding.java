/*
 * Generated ButterKnife binder for ViewHolderOrderMakeItem, binding the same nine ids as the
 * binder for the newer holder. The constructor resolves each required view by id and type from the
 * source view into the holder's fields. unbind clears them and may be called only once.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderOrderMakeItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, null signals that the bindings were
   * already cleared.
   */
  private ViewHolderOrderMakeItem target;

  public ViewHolderOrderMakeItem_ViewBinding(ViewHolderOrderMakeItem target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given class. The quoted text
    // names the field in the failure message.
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
    ViewHolderOrderMakeItem target = this.target;
    // Guards against a double unbind, which would otherwise silently act on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder no longer keeps the row's
    // views.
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
