/*
 * Looks up the four views of a favourite-product edit row (checkbox, picture, name and price) by
 * resource ID and stores them in the holder's fields; unbind clears them again.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ProductFavoriteEditAdapter$ProductFavoriteEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so calling unbind twice throws IllegalStateException.
   */
  private ProductFavoriteEditAdapter.ProductFavoriteEditViewHolder target;

  public ProductFavoriteEditAdapter$ProductFavoriteEditViewHolder_ViewBinding(ProductFavoriteEditAdapter.ProductFavoriteEditViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row or the view has a different type,
    // naming the field in the message.
    target.cbProductSelect = Utils.findRequiredViewAsType(source, R.id.cb_product_select, "field 'cbProductSelect'", CheckBox.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductFavoriteEditAdapter.ProductFavoriteEditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProductSelect = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
