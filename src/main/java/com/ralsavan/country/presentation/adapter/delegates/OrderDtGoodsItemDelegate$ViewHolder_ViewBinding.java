/*
 * Connects the image, text and container views of an order-detail goods holder to their layout
 * views by id, and releases them on unbind. A missing id or wrong view type makes construction
 * throw, naming the field in the message.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDtGoodsItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderDtGoodsItemDelegate.ViewHolder target;

  @UiThread
  public OrderDtGoodsItemDelegate$ViewHolder_ViewBinding(OrderDtGoodsItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup checks both presence and class, so a layout change that swaps the view
    // type fails at binding time rather than later in bindData.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    // The container is bound although this delegate sets nothing on it in bindData.
    target.rlGoodsItem = Utils.findRequiredViewAsType(source, R.id.rl_goods_item, "field 'rlGoodsItem'", RelativeLayout.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDtGoodsItemDelegate.ViewHolder target = this.target;
    // Guards against unbinding twice; target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the inflated views.
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.rlGoodsItem = null;
    target.tvOrderQuantity = null;
    target.tvOrderAmount = null;
  }
}
