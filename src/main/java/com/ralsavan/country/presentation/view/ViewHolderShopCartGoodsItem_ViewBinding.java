/*
 * Generated ButterKnife binder for the cart item holder. The constructor looks up each required
 * view by id in the source view and assigns it, type-checked, to the holder's package-private
 * fields. unbind clears those fields and the target reference. The holder's ButterKnife.bind call
 * reaches this class, so field names and ids here must match the @BindView annotations.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderShopCartGoodsItem_ViewBinding implements Unbinder {
  private ViewHolderShopCartGoodsItem target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is of the wrong class. The
   * description string names the field in that error.
   */
  public ViewHolderShopCartGoodsItem_ViewBinding(ViewHolderShopCartGoodsItem target, View source) {
    this.target = target;

    target.cbShopcartSel = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_sel, "field 'cbShopcartSel'", CheckBox.class);
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.img_clock = Utils.findRequiredViewAsType(source, R.id.img_clock, "field 'img_clock'", ImageView.class);
    target.ivShopcartButtomLine = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_buttomLine, "field 'ivShopcartButtomLine'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.skuid_name = Utils.findRequiredViewAsType(source, R.id.skuid_name, "field 'skuid_name'", TextView.class);
    target.tx_discount = Utils.findRequiredViewAsType(source, R.id.tx_discount, "field 'tx_discount'", TextView.class);
    target.retail_price = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retail_price'", TextView.class);
    target.edit_tx = Utils.findRequiredViewAsType(source, R.id.edit_tx, "field 'edit_tx'", ImageView.class);
    target.quantity_price = Utils.findRequiredViewAsType(source, R.id.quantity_price, "field 'quantity_price'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tx_transport_way = Utils.findRequiredViewAsType(source, R.id.tx_transport_way, "field 'tx_transport_way'", TextView.class);
    // The R.id.remainTime view must be a CustomDigitalClock for this cast-checked lookup to
    // succeed.
    target.customDigitalClock = Utils.findRequiredViewAsType(source, R.id.remainTime, "field 'customDigitalClock'", CustomDigitalClock.class);
  }

  @Override
  public void unbind() {
    ViewHolderShopCartGoodsItem target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.cbShopcartSel = null;
    target.ivShopcartPic = null;
    target.img_clock = null;
    target.ivShopcartButtomLine = null;
    target.goods_name = null;
    target.skuid_name = null;
    target.tx_discount = null;
    target.retail_price = null;
    target.edit_tx = null;
    target.quantity_price = null;
    target.price = null;
    target.tx_transport_way = null;
    target.customDigitalClock = null;
  }
}
