/*
 * Binds each view field of a flash-sale row holder to the child view with the matching id, and
 * forwards clicks on two of those views to the holder. The constructor fills every field in one
 * pass and fails at once if a required id is missing or has the wrong view type. unbind reverses
 * this: it nulls each field and detaches both click listeners. The two clickable views are kept in
 * fields only so unbind can reach them, and each binding can be unbound once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class FlashSaleListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private FlashSaleListItemAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the listener set on the buy button.
   */
  private View buyNowClickView;

  private View productContainerClickView;

  /**
   * Precondition: source must contain every id looked up below with the expected type. Otherwise
   * the lookup throws, and its message uses the quoted description to name the field.
   */
  public FlashSaleListItemAdapter$ViewHolder_ViewBinding(final FlashSaleListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener, so it is looked up as
    // a plain View and cast separately.
    View view;
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvWholesaleNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_whole_original_price, "field 'tvWholesaleNormalPrice'", TextView.class);
    target.tvWholesaleDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_whole_promotion_price, "field 'tvWholesaleDiscountPrice'", TextView.class);
    target.tvWholesaleDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_discount_text, "field 'tvWholesaleDiscountText'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    buyNowClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has
    // settled, so a fast double tap on the button reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvWholesaleLeft = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_left, "field 'tvWholesaleLeft'", TextView.class);
    target.tvRetailLeft = Utils.findRequiredViewAsType(source, R.id.tv_retail_left, "field 'tvRetailLeft'", TextView.class);
    target.wholesaleLeft = Utils.findRequiredViewAsType(source, R.id.wholesale_left, "field 'wholesaleLeft'", TextView.class);
    target.notice_people_number = Utils.findRequiredViewAsType(source, R.id.notice_people_number, "field 'notice_people_number'", TextView.class);
    // The description says llProductContainer, but the cast below requires a RelativeLayout at
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.rl_product_container, "field 'llProductContainer'", RelativeLayout.class);
    productContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder's onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.ll_whole_price = Utils.findRequiredViewAsType(source, R.id.ll_whole_price, "field 'll_whole_price'", LinearLayout.class);
    target.ll_price_retail = Utils.findRequiredViewAsType(source, R.id.ll_price_retail, "field 'll_price_retail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local variable so its fields can still be cleared after this.target is reset.
    FlashSaleListItemAdapter.ViewHolder target = this.target;
    // A second call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvProductName = null;
    target.tvWholesaleNormalPrice = null;
    target.tvWholesaleDiscountPrice = null;
    target.tvWholesaleDiscountText = null;
    target.tvModel = null;
    target.tvPromotionPrice = null;
    target.tvOriginalPrice = null;
    target.tvBuyNow = null;
    target.tvLeft = null;
    target.tvWholesaleLeft = null;
    target.tvRetailLeft = null;
    target.wholesaleLeft = null;
    target.notice_people_number = null;
    target.llProductContainer = null;
    target.ll_whole_price = null;
    target.ll_price_retail = null;

    // The listener is removed before the reference is dropped, so the view stops calling into a
    // holder whose fields are now null.
    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
    productContainerClickView.setOnClickListener(null);
    productContainerClickView = null;
  }
}
