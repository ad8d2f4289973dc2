/*
 * Binds a SelectedProductAdapter.ViewHolder to its row layout. The constructor looks up each
 * required view in source and stores it in the holder's fields. It then attaches debounced click
 * listeners to the cart icon and the product view, which call the holder's onViewClicked and
 * onProductClicked. The two clickable views are kept here so that unbind can detach their
 * listeners, and unbind nulls every holder field it set.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SelectedProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedProductAdapter.ViewHolder target;

  /**
   * Held only so that unbind can remove the cart icon's click listener.
   */
  private View ivCartView;

  private View productView;

  public SelectedProductAdapter$ViewHolder_ViewBinding(final SelectedProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mIvProduct'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'iv_cart' and method 'onViewClicked'");
    target.iv_cart = Utils.castView(view, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'mTvDiscount'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'mTvNormalPrice'", TextView.class);
    // iv_product is looked up only to attach a click handler, so no holder field receives it.
    view = Utils.findRequiredView(source, R.id.iv_product, "method 'onProductClicked'");
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedProductAdapter.ViewHolder target = this.target;
    // A null target marks the binding as already cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.iv_cart = null;
    target.mTvDiscount = null;
    target.mTvDiscountPrice = null;
    target.mTvNormalPrice = null;

    ivCartView.setOnClickListener(null);
    ivCartView = null;
    productView.setOnClickListener(null);
    productView = null;
  }
}
