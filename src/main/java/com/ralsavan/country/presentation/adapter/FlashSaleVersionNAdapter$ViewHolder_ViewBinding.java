/*
 * Binds the flash-sale row's views and click handlers to a FlashSaleVersionNAdapter.ViewHolder,
 * and releases them again. The constructor looks up every required view in the row by id and
 * writes it into the holder's fields. It attaches click listeners to the buy button and to the
 * product container, and keeps those two views so the listeners can be removed. A second call to
 * unbind is refused, because target is already null.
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

/**
 * Each ViewHolder gets its own instance of this class. The two View fields exist only so that
 * unbind can detach the listeners it set.
 */
public class FlashSaleVersionNAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashSaleVersionNAdapter.ViewHolder target;

  private View view2131299452;

  private View view2131298079;

  public FlashSaleVersionNAdapter$ViewHolder_ViewBinding(
      final FlashSaleVersionNAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error Utils raises when the id is missing from
    // the row or the view has a different type.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvWholesaleDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_discount_text, "field 'tvWholesaleDiscountText'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.tvWholesaleDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_discount_price, "field 'tvWholesaleDiscountPrice'", TextView.class);
    target.tvWholesaleNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_normal_price, "field 'tvWholesaleNormalPrice'", TextView.class);
    // The buy button is looked up once and used for both the tvBuyNow field and its click handler,
    // so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view2131299452 = view;
    // The listener passes the clicked view on to ViewHolder.onViewClicked, which picks between
    // buying and toggling a reminder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    view2131298079 = view;
    // A click on the container calls ViewHolder.onClick with no arguments, because that handler
    // reads the row position itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ll_wholesale = Utils.findRequiredViewAsType(source, R.id.ll_wholesale, "field 'll_wholesale'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field set to null before anything is cleared, so a
    // second unbind finds null and throws.
    FlashSaleVersionNAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvWholesaleDiscountText = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.tvWholesaleDiscountPrice = null;
    target.tvWholesaleNormalPrice = null;
    target.tvBuyNow = null;
    target.llProductContainer = null;
    target.ll_wholesale = null;

    // Removing the listeners drops the anonymous classes that hold the holder, which the field
    // nulling above does not do.
    view2131299452.setOnClickListener(null);
    view2131299452 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
