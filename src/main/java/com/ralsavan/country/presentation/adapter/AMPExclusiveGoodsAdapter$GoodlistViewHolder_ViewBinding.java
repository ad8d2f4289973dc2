/*
 * Fills the thirteen view fields of a goods list row holder from the inflated row and clears them
 * again. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * every field and the stored target.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPExclusiveGoodsAdapter$GoodlistViewHolder_ViewBinding implements Unbinder {
  private AMPExclusiveGoodsAdapter.GoodlistViewHolder target;

  @UiThread
  public AMPExclusiveGoodsAdapter$GoodlistViewHolder_ViewBinding(
      AMPExclusiveGoodsAdapter.GoodlistViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The row layout
    // must therefore contain all thirteen ids with these types.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    // ll_product_container is read as a RelativeLayout, so the layout must declare it as one.
    target.llProductContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_container, "field 'llProductContainer'", RelativeLayout.class);
    // Several fields differ in name from their ids, as ivAddToCart here reads
    // layout_goodlist_iv_cart. Renaming an id means changing the matching line here.
    target.ivAddToCart = Utils.findRequiredViewAsType(source, R.id.layout_goodlist_iv_cart, "field 'ivAddToCart'", ImageView.class);
    target.tvEShopName = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_eshopname, "field 'tvEShopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_address, "field 'tvAddress'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.rlEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_rl_eshopname, "field 'rlEshopname'", RelativeLayout.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.ll_help_credit_pay = Utils.findRequiredViewAsType(source, R.id.ll_help_credit_pay, "field 'll_help_credit_pay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AMPExclusiveGoodsAdapter.GoodlistViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set in this binding, so unbinding only has to clear fields.
    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llProductContainer = null;
    target.ivAddToCart = null;
    target.tvEShopName = null;
    target.tvAddress = null;
    target.tv_stock = null;
    target.rlEshopname = null;
    target.ll_location = null;
    target.ll_help_credit_pay = null;
  }
}
