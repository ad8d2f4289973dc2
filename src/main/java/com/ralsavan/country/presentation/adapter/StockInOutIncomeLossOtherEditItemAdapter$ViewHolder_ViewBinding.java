/*
 * Connects each view field of the stock edit-item holder to its view in the inflated row, and
 * later detaches them. The constructor looks up every required id under the source view and
 * assigns it to the holder. unbind reverses this once by nulling each field.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockInOutIncomeLossOtherEditItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockInOutIncomeLossOtherEditItemAdapter.ViewHolder target;

  public StockInOutIncomeLossOtherEditItemAdapter$ViewHolder_ViewBinding(
      StockInOutIncomeLossOtherEditItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or holds a
    // view of another type. The layout and the holder's fields must therefore stay in step.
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
    StockInOutIncomeLossOtherEditItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because the first call already cleared target.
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
