/*
 * Wires a PromotionTwoViewHolder to its row layout with Butter Knife. The constructor fills the
 * holder's view fields by id, including the wholesale and retail price blocks, and sends clicks on
 * pop_reduce and pop_add to the holder's onClick; unbind clears the fields and detaches both
 * listeners. Its own references to the clicked views survive the field clearing, so the listeners
 * can still be removed.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PromotionPopupWindowAdapter$PromotionTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
   */
  private PromotionPopupWindowAdapter.PromotionTwoViewHolder target;

  private View view7f090894;

  /**
   * The pop_add view; like view7f090894 it is kept only for unbind to detach the listener.
   */
  private View view7f090891;

  public PromotionPopupWindowAdapter$PromotionTwoViewHolder_ViewBinding(final PromotionPopupWindowAdapter.PromotionTwoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type makes the required lookup throw, with the quoted field
    // description in the message, so the layout must contain every id listed here.
    target.txFlashSale = Utils.findRequiredViewAsType(source, R.id.tx_flash_sale, "field 'txFlashSale'", TextView.class);
    target.txMinOrder = Utils.findRequiredViewAsType(source, R.id.tx_min_order, "field 'txMinOrder'", TextView.class);
    target.txDiscountValue = Utils.findRequiredViewAsType(source, R.id.tx_discount_value, "field 'txDiscountValue'", TextView.class);
    target.txMaxOrder = Utils.findRequiredViewAsType(source, R.id.tx_max_order, "field 'txMaxOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    view7f090894 = view;
    // Clicks are debounced, then forwarded to the holder's onClick, which checks stock before
    // changing the quantity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.popNum = Utils.findRequiredViewAsType(source, R.id.pop_num, "field 'popNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pop_add, "field 'popAdd' and method 'onClick'");
    target.popAdd = Utils.castView(view, R.id.pop_add, "field 'popAdd'", TextView.class);
    view7f090891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPopnum = Utils.findRequiredViewAsType(source, R.id.ll_popnum, "field 'llPopnum'", LinearLayout.class);
    target.llWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'llWholeSalePrice'", LinearLayout.class);
    target.llRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'llRetailPrice'", LinearLayout.class);
    target.txStockSub = Utils.findRequiredViewAsType(source, R.id.tx_stock_sub, "field 'txStockSub'", TextView.class);
    target.txSubtotalSum = Utils.findRequiredViewAsType(source, R.id.tx_subtotal_sum, "field 'txSubtotalSum'", TextView.class);
    target.txMaxPrivace = Utils.findRequiredViewAsType(source, R.id.tx_max_privace, "field 'txMaxPrivace'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionPopupWindowAdapter.PromotionTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above instead of
    // clearing twice.
    this.target = null;

    target.txFlashSale = null;
    target.txMinOrder = null;
    target.txDiscountValue = null;
    target.txMaxOrder = null;
    target.popReduce = null;
    target.popNum = null;
    target.popAdd = null;
    target.llPopnum = null;
    target.llWholeSalePrice = null;
    target.llRetailPrice = null;
    target.txStockSub = null;
    target.txSubtotalSum = null;
    target.txMaxPrivace = null;

    // Removing the listeners stops the views from calling into the holder after unbinding.
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
  }
}
