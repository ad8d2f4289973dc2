/*
 * Looks up the six views of an order item row by resource id and stores each one in the matching
 * field of OrderMakeItemAdapter.ViewHolder; unbind clears those fields again. The constructor
 * fills every field at once, and unbind may run only once, because it clears the target first and
 * a second call finds it null and throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMakeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private OrderMakeItemAdapter.ViewHolder target;

  public OrderMakeItemAdapter$ViewHolder_ViewBinding(OrderMakeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or the view
    // has another type, so the inflated layout must contain all six ids.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMakeItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind fail fast instead of clearing
    // fields twice.
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.tvOrderQuantity = null;
    target.tvOrderAmount = null;
  }
}
