/*
 * Binds the price, picture and description views of a favourite-product grid cell to its holder by
 * resource ID, and clears those fields on unbind.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ProductFavoriteShowAdapter$ProductFavoriteViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind; a second call throws IllegalStateException.
   */
  private ProductFavoriteShowAdapter.ProductFavoriteViewHolder target;

  public ProductFavoriteShowAdapter$ProductFavoriteViewHolder_ViewBinding(ProductFavoriteShowAdapter.ProductFavoriteViewHolder target,
      View source) {
    this.target = target;

    // Throws if a required ID is absent from the cell layout or has the wrong view type, with the
    // field name in the message.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.ivPruductGrid = Utils.findRequiredViewAsType(source, R.id.iv_pruduct_grid, "field 'ivPruductGrid'", ImageView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductFavoriteShowAdapter.ProductFavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductPrice = null;
    target.ivPruductGrid = null;
    target.tvProductDescription = null;
  }
}
