/*
 * Wires a PromotionOneViewHolder to its row layout with Butter Knife. The constructor looks up
 * each view by id into the holder's fields and routes clicks on pop_reduce and pop_add to the
 * holder's onClick; unbind undoes both. The two clicked views are also kept here, so unbind can
 * still reach them after clearing the holder's fields.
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

public class PromotionPopupWindowAdapter$PromotionOneViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a second call.
   */
  private PromotionPopupWindowAdapter.PromotionOneViewHolder target;

  /**
   * The pop_reduce view, kept so unbind can remove its click listener once the holder's field is
   * cleared.
   */
  private View view7f090894;

  private View view7f090891;

  public PromotionPopupWindowAdapter$PromotionOneViewHolder_ViewBinding(final PromotionPopupWindowAdapter.PromotionOneViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type; the quoted text names the field in that error.
    target.txFlashSale = Utils.findRequiredViewAsType(source, R.id.tx_flash_sale, "field 'txFlashSale'", TextView.class);
    target.txSale = Utils.findRequiredViewAsType(source, R.id.tx_sale, "field 'txSale'", TextView.class);
    target.txMinOrder = Utils.findRequiredViewAsType(source, R.id.tx_min_order, "field 'txMinOrder'", TextView.class);
    target.txDiscountValue = Utils.findRequiredViewAsType(source, R.id.tx_discount_value, "field 'txDiscountValue'", TextView.class);
    target.txRetailOrder = Utils.findRequiredViewAsType(source, R.id.tx_retail_order, "field 'txRetailOrder'", TextView.class);
    target.txMaxOrder = Utils.findRequiredViewAsType(source, R.id.tx_max_order, "field 'txMaxOrder'", TextView.class);
    // This view is fetched once and used twice, for the holder field and for the click listener.
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    view7f090894 = view;
    // The debouncing listener drops clicks that arrive right after another, until its re-enable
    // posted to the main thread runs, then passes the view to the holder's onClick, which branches
    // on its id.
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
    target.txSubtotalSum = Utils.findRequiredViewAsType(source, R.id.tx_subtotal_sum, "field 'txSubtotalSum'", TextView.class);
    target.txMaxPrivace = Utils.findRequiredViewAsType(source, R.id.tx_max_privace, "field 'txMaxPrivace'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionPopupWindowAdapter.PromotionOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call fails at the check above.
    this.target = null;

    target.txFlashSale = null;
    target.txSale = null;
    target.txMinOrder = null;
    target.txDiscountValue = null;
    target.txRetailOrder = null;
    target.txMaxOrder = null;
    target.popReduce = null;
    target.popNum = null;
    target.popAdd = null;
    target.llPopnum = null;
    target.txStockSub = null;
    target.txSubtotalSum = null;
    target.txMaxPrivace = null;

    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
  }
}
