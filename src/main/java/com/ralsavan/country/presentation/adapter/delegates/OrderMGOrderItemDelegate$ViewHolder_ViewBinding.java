/*
 * Attaches the order item holder's fields to views in an inflated row, sends taps on the row
 * container to the holder's onClick, and undoes both on unbind. The constructor fills every field
 * of the target before any tap can reach onClick. It keeps the tapped view in view7f0909aa so that
 * unbind can remove the listener later. Each binding supports one unbind, and a second call
 * throws.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMGOrderItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderMGOrderItemDelegate.ViewHolder target;

  private View view7f0909aa;

  public OrderMGOrderItemDelegate$ViewHolder_ViewBinding(final OrderMGOrderItemDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_item, "method 'onClick'");
    view7f0909aa = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMGOrderItemDelegate.ViewHolder target = this.target;
    // A null target marks bindings that were already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.tvOrderQuantity = null;
    target.tvOrderAmount = null;

    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
  }
}
