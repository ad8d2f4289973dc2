/*
 * Connects a discount product holder to its item layout. It looks up six views by id, stores them
 * in the holder's fields, and sends debounced taps on the product container to the holder's
 * no-argument onClick. unbind nulls those fields and removes that one listener. A second unbind
 * throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZyDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZyDiscountAdapter.ViewHolder target;

  /**
   * Keeps the container view so unbind can still remove its listener after the holder's field has
   * been nulled.
   */
  private View productContainerClickTarget;

  public ZyDiscountAdapter$ViewHolder_ViewBinding(final ZyDiscountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type throws IllegalStateException here, when the holder is
    // created.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    // One lookup serves both as the LinearLayout field and as the view that gets the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    productContainerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is not passed on. The holder uses its adapter position to identify the
        // product.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZyDiscountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llProductContainer = null;

    productContainerClickTarget.setOnClickListener(null);
    productContainerClickTarget = null;
  }
}
