/*
 * Connects a ProductSkuListItemDelegate.ViewHolder to the views of its row. The constructor looks
 * up each view by id in source, stores it in the matching holder field, and wires the minus and
 * plus views to the holder's onViewClicked. unbind reverses this once, nulling every field and
 * both click listeners.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ProductSkuListItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ProductSkuListItemDelegate.ViewHolder target;

  /**
   * Keeps the plus view so unbind can remove its click listener after the holder's own field has
   * been nulled.
   */
  private View view2131300018;

  /**
   * Keeps the minus view for the same reason as view2131300018.
   */
  private View view2131299817;

  @UiThread
  public ProductSkuListItemDelegate$ViewHolder_ViewBinding(final ProductSkuListItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception quoting the given description when the id is
    // missing from source or the view has another type, so a layout mismatch shows up as soon as a
    // row is created.
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvFlashSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_price, "field 'tvFlashSalePrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_discount, "field 'tvDiscount'", TextView.class);
    target.tvMinNum = Utils.findRequiredViewAsType(source, R.id.tv_min_num, "field 'tvMinNum'", TextView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.tvRetailPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_retail_price_discount, "field 'tvRetailPriceDiscount'", TextView.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.llRetailPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_retail_price_content, "field 'llRetailPriceContent'", LinearLayout.class);
    target.tvWholesalePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price_title, "field 'tvWholesalePriceTitle'", TextView.class);
    target.llWholesalePriceContent = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price_content, "field 'llWholesalePriceContent'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // The lookup and the cast are split because the untyped view is needed twice: cast into the
    // field, and kept to receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    view2131299817 = view;
    // Both listeners forward to the same holder method, which tells minus from plus by the clicked
    // view's id; the debouncing base drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edInputNum = Utils.findRequiredViewAsType(source, R.id.ed_input_num, "field 'edInputNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    view2131300018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddContent = Utils.findRequiredViewAsType(source, R.id.ll_add_content, "field 'llAddContent'", LinearLayout.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSkuListItemDelegate.ViewHolder target = this.target;
    // A second unbind call throws instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.tvFlashSalePrice = null;
    target.tvDiscount = null;
    target.tvMinNum = null;
    target.tvMaxNum = null;
    target.tvRetailPriceDiscount = null;
    target.tvRetailPrice = null;
    target.llRetailPriceContent = null;
    target.tvWholesalePriceTitle = null;
    target.llWholesalePriceContent = null;
    target.llLeft = null;
    target.tvMinus = null;
    target.edInputNum = null;
    target.tvPlus = null;
    target.llAddContent = null;
    target.tvStock = null;
    target.tvSubtotal = null;
    target.rlRight = null;

    // Listeners are removed through the kept views, since the holder's tvMinus and tvPlus fields
    // are already null at this point.
    view2131299817.setOnClickListener(null);
    view2131299817 = null;
    view2131300018.setOnClickListener(null);
    view2131300018 = null;
  }
}
