/*
 * Assigns the views of one supplier-detail product row to the fields of a
 * SupplierDetailAdapter.SupplierViewHolder. It attaches no listeners, because
 * SupplierDetailAdapter sets its click handlers during binding. unbind clears every field it
 * assigned.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierDetailAdapter$SupplierViewHolder_ViewBinding implements Unbinder {
  private SupplierDetailAdapter.SupplierViewHolder target;

  public SupplierDetailAdapter$SupplierViewHolder_ViewBinding(
      SupplierDetailAdapter.SupplierViewHolder target, View source) {
    this.target = target;

    // Each view is required, so a layout without one of these ids fails at holder creation.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    // The add-to-cart icon uses an id of its own in item_supplier_layout and is bound as an
    // ImageView.
    target.ivAddToCart = Utils.findRequiredViewAsType(source, R.id.layout_supplierdetail_iv_cart, "field 'ivAddToCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupplierDetailAdapter.SupplierViewHolder target = this.target;
    // Throws on the second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llProductContainer = null;
    target.ivAddToCart = null;
  }
}
