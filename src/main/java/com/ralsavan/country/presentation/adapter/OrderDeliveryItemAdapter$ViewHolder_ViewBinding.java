/*
 * Fills the view fields of OrderDeliveryItemAdapter.ViewHolder from an inflated row and clears
 * them again. The constructor looks up each view by its resource ID under the given source view,
 * checks its type, and stores it on the target holder. It is created by ButterKnife.bind in the
 * holder's constructor. unbind drops the holder reference first and then nulls every field, so it
 * can succeed only once per instance.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDeliveryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private OrderDeliveryItemAdapter.ViewHolder target;

  public OrderDeliveryItemAdapter$ViewHolder_ViewBinding(OrderDeliveryItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found under source or the view is not of the
    // requested class; the quoted field name appears in that error message.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    // etUnitPrice, etQuantity and etQuantityDelivered are requested as TextView, while the
    // delivery, weight and volume inputs further down are requested as EditText, matching the
    // field types declared in the holder.
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", TextView.class);
    target.tvQuantityDelivered = Utils.findRequiredViewAsType(source, R.id.tv_quantity_delivered, "field 'tvQuantityDelivered'", TextView.class);
    target.etQuantityDelivered = Utils.findRequiredViewAsType(source, R.id.et_quantity_delivered, "field 'etQuantityDelivered'", TextView.class);
    target.tvDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_delivery_quantity, "field 'tvDeliveryQuantity'", TextView.class);
    target.etDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.et_delivery_quantity, "field 'etDeliveryQuantity'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryItemAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.tvOrderQuantity = null;
    target.tvOrderAmount = null;
    target.tvUnitPrice = null;
    target.etUnitPrice = null;
    target.tvQuantity = null;
    target.etQuantity = null;
    target.tvQuantityDelivered = null;
    target.etQuantityDelivered = null;
    target.tvDeliveryQuantity = null;
    target.etDeliveryQuantity = null;
    target.tvWeight = null;
    target.etWeight = null;
    target.tvVolume = null;
    target.etVolume = null;
  }
}
