/*
 * Binds the views of one store goods row to the fields of a StoreGoodsItemAdapter.ViewHolder and
 * attaches its two click handlers. The constructor looks up each view by id in the inflated row
 * and assigns it to the holder. It keeps the two clickable views so that unbind can detach their
 * listeners and clear every bound field.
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

public class StoreGoodsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreGoodsItemAdapter.ViewHolder target;

  private View llProductContainerView;

  private View ivCartView;

  /**
   * Every lookup is "required", so a row layout that lacks one of these ids fails here rather than
   * later when the view is used.
   */
  public StoreGoodsItemAdapter$ViewHolder_ViewBinding(final StoreGoodsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    // The container is found once and serves as both the typed llProductContainer field and the
    // click target for onClick.
    View view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onClick'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", LinearLayout.class);
    // Kept only so that unbind can remove the listener from this exact view.
    llProductContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The cart icon gets a click handler but no field in the holder, so only this binding holds a
    // reference to it.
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
  public void unbind() {
    StoreGoodsItemAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvDiscountText = null;
    target.tvProductName = null;
    target.tvDiscountPrice = null;
    target.tvNormalPrice = null;
    target.llProductContainer = null;

    // The listeners are cleared before the references are dropped, so the anonymous classes no
    // longer hold the old target.
    llProductContainerView.setOnClickListener(null);
    llProductContainerView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
