/*
 * Connects a product-row holder to its row layout. The constructor finds seven views under the
 * row's root view and stores them in the holder's fields. It also sends taps on the container and
 * cart views to the holder's single onClick. unbind undoes this exactly once: it clears the
 * holder's fields, removes both click listeners and drops the views it kept, and a second call
 * throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class FlashSaleProductListItemAdapter$ViewHolderFlashSaleProductItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null after it; that null is how a repeated unbind
   * is detected.
   */
  private FlashSaleProductListItemAdapter.ViewHolderFlashSaleProductItem target;

  /**
   * Kept so that unbind can still reach this view to remove its listener after the holder's own
   * field has been cleared.
   */
  private View llProductContainerView;

  private View rlAddToCartView;

  @UiThread
  public FlashSaleProductListItemAdapter$ViewHolderFlashSaleProductItem_ViewBinding(
      final FlashSaleProductListItemAdapter.ViewHolderFlashSaleProductItem target, View source) {
    this.target = target;

    View view;
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    // A single required lookup serves both the field and the click handler, and castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    llProductContainerView = view;
    // The debouncing listener drops taps that come too close together, so one quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both views call the same onClick, so the holder must tell the two taps apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlAddToCart' and method 'onClick'");
    target.rlAddToCart = Utils.castView(view, R.id.rl_cart, "field 'rlAddToCart'", RelativeLayout.class);
    rlAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleProductListItemAdapter.ViewHolderFlashSaleProductItem target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llProductContainer = null;
    target.rlAddToCart = null;

    // Removing the listener cuts the link from the view to the anonymous listener, which holds the
    // holder.
    llProductContainerView.setOnClickListener(null);
    llProductContainerView = null;
    rlAddToCartView.setOnClickListener(null);
    rlAddToCartView = null;
  }
}
