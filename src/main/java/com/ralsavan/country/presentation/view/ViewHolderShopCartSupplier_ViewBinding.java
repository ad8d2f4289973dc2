/*
 * Generated ButterKnife binder for the supplier header holder. The constructor finds each required
 * view by id and assigns it, type-checked, to the holder's fields. unbind nulls those fields and
 * forgets the target, and a second unbind throws IllegalStateException. The ids and field names
 * must match the holder's @BindView annotations.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderShopCartSupplier_ViewBinding implements Unbinder {
  private ViewHolderShopCartSupplier target;

  public ViewHolderShopCartSupplier_ViewBinding(ViewHolderShopCartSupplier target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different class.
    target.cbShopSelAll = Utils.findRequiredViewAsType(source, R.id.cb_shop_sel_all, "field 'cbShopSelAll'", CheckBox.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_quantity, "field 'tvGoodsQuantity'", TextView.class);
    target.llShopcartShopname = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_shopname, "field 'llShopcartShopname'", LinearLayout.class);
    target.llItemShopname = Utils.findRequiredViewAsType(source, R.id.ll_item_shopname, "field 'llItemShopname'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderShopCartSupplier target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbShopSelAll = null;
    target.tvShopname = null;
    target.tvGoodsQuantity = null;
    target.llShopcartShopname = null;
    target.llItemShopname = null;
  }
}
