/*
 * Connects the warehouse selection row's text, layout and icon views to the holder, and forwards
 * taps on the warehouse row to the holder's no-argument onClick. The constructor finds each
 * required view under the source and keeps the clickable row so unbind can detach its listener.
 * unbind runs once and then clears every field.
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

public class StockWarehouseSelectAdapter$ViewHolderStockInInfo_ViewBinding implements Unbinder {
  private StockWarehouseSelectAdapter.ViewHolderStockInInfo target;

  private View view7f090a12;

  public StockWarehouseSelectAdapter$ViewHolderStockInInfo_ViewBinding(
      final StockWarehouseSelectAdapter.ViewHolderStockInInfo target, View source) {
    this.target = target;

    View view;
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehosueStockTx = Utils.findRequiredViewAsType(source, R.id.tv_warehosue_stock_tx, "field 'tvWarehosueStockTx'", TextView.class);
    target.tvWarehosueStock = Utils.findRequiredViewAsType(source, R.id.tv_warehosue_stock, "field 'tvWarehosueStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stock_warehouse, "field 'rlStockWarehouse' and method 'onClick'");
    // The row is first found as a plain View for the click listener and then cast to LinearLayout
    // for the field, so a layout holding another view type fails here.
    target.rlStockWarehouse = Utils.castView(view, R.id.rl_stock_warehouse, "field 'rlStockWarehouse'", LinearLayout.class);
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on. The holder reports its own stored position and item
        // instead.
        target.onClick();
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlStockWarehouseSelecctItem = Utils.findRequiredViewAsType(source, R.id.rl_stock_warehouse_selecct_item, "field 'rlStockWarehouseSelecctItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockWarehouseSelectAdapter.ViewHolderStockInInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouseName = null;
    target.tvWarehosueStockTx = null;
    target.tvWarehosueStock = null;
    target.rlStockWarehouse = null;
    target.ivSelect = null;
    target.rlStockWarehouseSelecctItem = null;

    // Detaching the listener removes the row view's reference to the old holder.
    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;
  }
}
