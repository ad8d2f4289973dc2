/*
 * Binds the activity's views to its fields by resource id and routes clicks on the warehouse and
 * delivery selector rows to its onClick. unbind undoes this. Each required lookup fails at bind
 * time with the field name in its message if the view is absent or of the wrong type. The two
 * clickable rows are kept in fields of their own so that their listeners can be removed later.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockInActivity_ViewBinding implements Unbinder {
  private StockInActivity target;

  private View rlStockWarehouseSelecctItemView;
  private View rlStockDeliverySelecctItemView;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found.
   */
  public StockInActivity_ViewBinding(StockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockInActivity_ViewBinding(final StockInActivity target, View source) {
    this.target = target;

    View view;
    target.rvStockInItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_in_items, "field 'rvStockInItems'", RecyclerView.class);
    target.btDone = Utils.findRequiredViewAsType(source, R.id.bt_done, "field 'btDone'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.rl_stock_warehouse_selecct_item, "field 'rlStockWarehouseSelecctItem' and method 'onClick'");
    target.rlStockWarehouseSelecctItem = Utils.castView(view, R.id.rl_stock_warehouse_selecct_item, "field 'rlStockWarehouseSelecctItem'", RelativeLayout.class);
    rlStockWarehouseSelecctItemView = view;
    // The debouncing listener ignores further clicks until the one being handled has been
    // dispatched, which stops a double tap from opening a selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stock_delivery_selecct_item, "field 'rlStockDeliverySelecctItem' and method 'onClick'");
    target.rlStockDeliverySelecctItem = Utils.castView(view, R.id.rl_stock_delivery_selecct_item, "field 'rlStockDeliverySelecctItem'", RelativeLayout.class);
    rlStockDeliverySelecctItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPleaseSelectDeliveryState = Utils.findRequiredViewAsType(source, R.id.ll_please_select_delivery_state, "field 'llPleaseSelectDeliveryState'", LinearLayout.class);
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", TextView.class);
    target.tvLogisticsService = Utils.findRequiredViewAsType(source, R.id.tv_logistics_service, "field 'tvLogisticsService'", TextView.class);
    target.llDeliveryInfoState = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info_state, "field 'llDeliveryInfoState'", LinearLayout.class);
    target.tvStateWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_state_warehouse, "field 'tvStateWarehouse'", AppCompatTextView.class);
    target.tvStateDelivery = Utils.findRequiredViewAsType(source, R.id.tv_state_delivery, "field 'tvStateDelivery'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StockInActivity target = this.target;
    // Clearing target first makes a second call fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStockInItems = null;
    target.btDone = null;
    target.rlStockWarehouseSelecctItem = null;
    target.rlStockDeliverySelecctItem = null;
    target.llPleaseSelectDeliveryState = null;
    target.tvDeliveryNo = null;
    target.tvLogisticsService = null;
    target.llDeliveryInfoState = null;
    target.tvStateWarehouse = null;
    target.tvStateDelivery = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // click handlers.
    rlStockWarehouseSelecctItemView.setOnClickListener(null);
    rlStockWarehouseSelecctItemView = null;
    rlStockDeliverySelecctItemView.setOnClickListener(null);
    rlStockDeliverySelecctItemView = null;
  }
}
