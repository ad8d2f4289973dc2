/*
 * Connects the fields of CartProductItemSupplierAdapter.ViewHolder to five required views in a
 * supplier row and releases them again. Any missing view, or one of the wrong type, makes
 * construction throw. unbind nulls every bound field and throws IllegalStateException if called a
 * second time.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CartProductItemSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartProductItemSupplierAdapter.ViewHolder target;

  public CartProductItemSupplierAdapter$ViewHolder_ViewBinding(
      CartProductItemSupplierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbShopSelAll = Utils.findRequiredViewAsType(source, R.id.cb_shop_sel_all, "field 'cbShopSelAll'", CheckBox.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_quantity, "field 'tvGoodsQuantity'", TextView.class);
    target.llShopcartShopname = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_shopname, "field 'llShopcartShopname'", LinearLayout.class);
    // The view with id ll_item_shopname is cast to RelativeLayout to match the field's declared
    // type; a layout with another view type there makes construction throw.
    target.llItemShopname = Utils.findRequiredViewAsType(source, R.id.ll_item_shopname, "field 'llItemShopname'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CartProductItemSupplierAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbShopSelAll = null;
    target.tvShopname = null;
    target.tvGoodsQuantity = null;
    target.llShopcartShopname = null;
    target.llItemShopname = null;
  }
}
