/*
 * Connects a product cell's views to its holder. The constructor finds the image, the two discount
 * labels, the name, the two prices, the cart icon and the container by id, and stores them in the
 * holder. Cart clicks go to onViewClicked and container clicks go to onClick. unbind may run only
 * once; it clears the fields and detaches both listeners.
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

public class HomePageSubscribeGoodsDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is rejected.
   */
  private HomePageSubscribeGoodsDelegate.ViewHolder target;

  /**
   * The cart and container views are kept apart from the holder's fields so their listeners can
   * still be removed after those fields are nulled.
   */
  private View ivCartView;

  private View llProductContainerView;

  @UiThread
  public HomePageSubscribeGoodsDelegate$ViewHolder_ViewBinding(
      final HomePageSubscribeGoodsDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tv_wholesale_discount_text = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_discount_text, "field 'tv_wholesale_discount_text'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    // Fetched as a plain view first because both the typed field and the listener use it. If the
    // id is missing, this throws with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    // Debounced, so a quick double tap on the cart sends one add request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The variable is reused for the second clickable view; the cart view is already saved in
    // ivCartView.
    view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    llProductContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageSubscribeGoodsDelegate.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tv_wholesale_discount_text = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.ivCart = null;
    target.llProductContainer = null;

    // Each listener is removed so neither view keeps the holder reachable.
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    llProductContainerView.setOnClickListener(null);
    llProductContainerView = null;
  }
}
