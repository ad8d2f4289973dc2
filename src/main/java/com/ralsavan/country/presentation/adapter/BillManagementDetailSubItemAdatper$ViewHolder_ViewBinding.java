/*
 * Connects the six views of a BillManagementDetailSubItemAdatper.ViewHolder row to its fields and
 * releases them again. The constructor assigns each typed view found by id in source. unbind may
 * be called once and nulls all six fields.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class BillManagementDetailSubItemAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and this is what rejects a repeat call.
   */
  private BillManagementDetailSubItemAdatper.ViewHolder target;

  public BillManagementDetailSubItemAdatper$ViewHolder_ViewBinding(
      BillManagementDetailSubItemAdatper.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has another type, so the
    // inflated row must hold all six ids.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    BillManagementDetailSubItemAdatper.ViewHolder target = this.target;
    // Because target is cleared first, any later call stops at this check.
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
