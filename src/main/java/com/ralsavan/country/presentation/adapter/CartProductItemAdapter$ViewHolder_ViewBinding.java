/*
 * Connects the fields of CartProductItemAdapter.ViewHolder to views in an item layout and releases
 * them again. The constructor looks up four required views by id and fails if any is missing or of
 * the wrong type. unbind nulls those fields and can run only once per binding.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CartProductItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartProductItemAdapter.ViewHolder target;

  public CartProductItemAdapter$ViewHolder_ViewBinding(CartProductItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbShopcartSel = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_sel, "field 'cbShopcartSel'", CheckBox.class);
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
    target.ivShopcartButtomLine = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_buttomLine, "field 'ivShopcartButtomLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartProductItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbShopcartSel = null;
    target.ivShopcartPic = null;
    target.llShopcartRight = null;
    target.ivShopcartButtomLine = null;
  }
}
