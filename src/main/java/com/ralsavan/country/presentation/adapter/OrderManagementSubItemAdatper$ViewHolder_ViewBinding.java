/*
 * Wires the six views of an order sub-item row into the matching fields of
 * OrderManagementSubItemAdatper.ViewHolder, and clears them again on unbind. The constructor looks
 * up each view by id in the row view. unbind() nulls the same six fields so the holder stops
 * referencing them.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementSubItemAdatper$ViewHolder_ViewBinding implements Unbinder {
  private OrderManagementSubItemAdatper.ViewHolder target;

  public OrderManagementSubItemAdatper$ViewHolder_ViewBinding(
      OrderManagementSubItemAdatper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // given class, so the row layout must keep all six ids with these widget types.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderManagementSubItemAdatper.ViewHolder target = this.target;
    // Clearing target first makes a second unbind() fail here instead of running on the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.tvOrderQuantity = null;
    target.tvOrderAmount = null;
  }
}
