/*
 * Wires a PromotionZeroViewHolder to its row layout with Butter Knife. The constructor fills the
 * holder's view fields by id, among them the flash price, minimum and maximum order values, retail
 * price block and wholesale stock line, and gives img_pull_down, pop_reduce and pop_add click
 * listeners that forward to the holder's onClick. unbind clears every field and removes the three
 * listeners through the views kept in this object.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PromotionPopupWindowAdapter$PromotionZeroViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; unbind sets it to null and refuses to run when it already is.
   */
  private PromotionPopupWindowAdapter.PromotionZeroViewHolder target;

  /**
   * The img_pull_down view, kept so unbind can remove its listener; the other two View fields do
   * the same for pop_reduce and pop_add.
   */
  private View view7f0904c5;

  private View view7f090894;

  private View view7f090891;

  public PromotionPopupWindowAdapter$PromotionZeroViewHolder_ViewBinding(final PromotionPopupWindowAdapter.PromotionZeroViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout lacks the id or holds another view type there, naming
    // the field from the quoted text, so a layout change that drops one of these ids fails at bind
    // time.
    target.txFlashSale = Utils.findRequiredViewAsType(source, R.id.tx_flash_sale, "field 'txFlashSale'", TextView.class);
    target.txFlashPrice = Utils.findRequiredViewAsType(source, R.id.tx_flash_price, "field 'txFlashPrice'", TextView.class);
    target.txFlashPriceValue = Utils.findRequiredViewAsType(source, R.id.tx_flash_price_value, "field 'txFlashPriceValue'", TextView.class);
    // The pull-down image is both stored in imgPullDown and made clickable, so the view is fetched
    // once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_pull_down, "field 'imgPullDown' and method 'onClick'");
    target.imgPullDown = Utils.castView(view, R.id.img_pull_down, "field 'imgPullDown'", ImageView.class);
    view7f0904c5 = view;
    // Debounced: a click arriving right after another is dropped; otherwise the view goes to the
    // holder's onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSale = Utils.findRequiredViewAsType(source, R.id.tx_sale, "field 'txSale'", TextView.class);
    target.txMinOrder = Utils.findRequiredViewAsType(source, R.id.tx_min_order, "field 'txMinOrder'", TextView.class);
    target.txMinOrderValue = Utils.findRequiredViewAsType(source, R.id.tx_min_order_value, "field 'txMinOrderValue'", TextView.class);
    target.txMaxOrder = Utils.findRequiredViewAsType(source, R.id.tx_max_order, "field 'txMaxOrder'", TextView.class);
    target.txMaxOrderValue = Utils.findRequiredViewAsType(source, R.id.tx_max_order_value, "field 'txMaxOrderValue'", TextView.class);
    target.rlRetailPrice = Utils.findRequiredViewAsType(source, R.id.rl_retail_price, "field 'rlRetailPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    view7f090894 = view;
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
    target.txStockSub = Utils.findRequiredViewAsType(source, R.id.tx_stock_sub, "field 'txStockSub'", TextView.class);
    target.tx_stock_wholesale = Utils.findRequiredViewAsType(source, R.id.tx_stock_wholesale, "field 'tx_stock_wholesale'", TextView.class);
    target.txSubtotalSum = Utils.findRequiredViewAsType(source, R.id.tx_subtotal_sum, "field 'txSubtotalSum'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionPopupWindowAdapter.PromotionZeroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call fails at the null check above.
    this.target = null;

    target.txFlashSale = null;
    target.txFlashPrice = null;
    target.txFlashPriceValue = null;
    target.imgPullDown = null;
    target.txSale = null;
    target.txMinOrder = null;
    target.txMinOrderValue = null;
    target.txMaxOrder = null;
    target.txMaxOrderValue = null;
    target.rlRetailPrice = null;
    target.popReduce = null;
    target.popNum = null;
    target.popAdd = null;
    target.llPopnum = null;
    target.txStockSub = null;
    target.tx_stock_wholesale = null;
    target.txSubtotalSum = null;

    // Listeners are removed through the stored views because the holder's fields were nulled
    // above.
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
  }
}
