/*
 * Fills the seven @BindView fields of a StockInOutAdjustEditItemAdapter.ViewHolder from its item
 * layout and clears them all in unbind. Each lookup is required and also checks the view's type.
 * No click listeners are attached here, because text input is handled by the holder's own
 * TextWatcher. Calling unbind twice throws IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockInOutAdjustEditItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockInOutAdjustEditItemAdapter.ViewHolder target;

  public StockInOutAdjustEditItemAdapter$ViewHolder_ViewBinding(
      StockInOutAdjustEditItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // points to a view of another type. The item layout therefore has to contain all seven ids
    // with matching view classes.
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_current_stock, "field 'tvCurrentStock'", TextView.class);
    target.tvStockEditNumTx = Utils.findRequiredViewAsType(source, R.id.tv_stock_edit_num_tx, "field 'tvStockEditNumTx'", TextView.class);
    target.etStockEditNum = Utils.findRequiredViewAsType(source, R.id.et_stock_edit_num, "field 'etStockEditNum'", EditText.class);
    target.tvExpectedStock = Utils.findRequiredViewAsType(source, R.id.tv_expected_stock, "field 'tvExpectedStock'", TextView.class);
    target.llStockInWareDetails = Utils.findRequiredViewAsType(source, R.id.ll_stock_in_ware_details, "field 'llStockInWareDetails'", LinearLayout.class);
    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the fields below can be nulled after this.target is cleared.
    StockInOutAdjustEditItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.tvCurrentStock = null;
    target.tvStockEditNumTx = null;
    target.etStockEditNum = null;
    target.tvExpectedStock = null;
    target.llStockInWareDetails = null;
    target.llItemContainer = null;
  }
}
