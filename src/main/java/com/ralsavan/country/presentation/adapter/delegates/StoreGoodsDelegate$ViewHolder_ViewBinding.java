/*
 * Wires the StoreGoodsDelegate row views into the holder's fields and routes clicks to its
 * handlers, then undoes both in unbind. The constructor looks up six typed views plus the product
 * container, and attaches click listeners to the container and the cart icon. References to those
 * two clickable views are kept in fields so unbind can remove their listeners. unbind may run only
 * once, after construction.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StoreGoodsDelegate$ViewHolder_ViewBinding implements Unbinder {
  private StoreGoodsDelegate.ViewHolder target;

  /**
   * Kept only so unbind can detach the container's click listener.
   */
  private View llProductContainerView;

  private View ivCartView;

  @UiThread
  public StoreGoodsDelegate$ViewHolder_ViewBinding(final StoreGoodsDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tv_wholesale_discount_text = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_discount_text, "field 'tv_wholesale_discount_text'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    // Looked up once as a plain View so the same instance serves both as the cast field and as the
    // click target.
    View view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    llProductContainerView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The cart icon has no field on the holder, only a click handler, so it is never cast.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodsDelegate.ViewHolder target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tv_wholesale_discount_text = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llProductContainer = null;

    // Removing the listeners stops later clicks on these views from calling into the unbound
    // holder.
    llProductContainerView.setOnClickListener(null);
    llProductContainerView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
