/*
 * Connects a StockDeliverySelectAdapter.ViewHolder to its layout. Two TextViews and the header
 * RelativeLayout are looked up and assigned to the holder's fields. The header also gets a
 * debounced click listener that calls the holder's onClick. unbind clears the fields and the
 * listener once, and a repeated call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockDeliverySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockDeliverySelectAdapter.ViewHolder target;

  private View view2131298830;

  public StockDeliverySelectAdapter$ViewHolder_ViewBinding(
      final StockDeliverySelectAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", TextView.class);
    target.tvLogisticsService = Utils.findRequiredViewAsType(source, R.id.tv_logistics_service, "field 'tvLogisticsService'", TextView.class);
    // A single lookup serves both the field and the click handler. The raw view is also kept in
    // view2131298830, so unbind can still remove the listener after the holder's field has been
    // nulled.
    view = Utils.findRequiredView(source, R.id.rl_stock_delivery_info_header_item, "field 'rlStockDeliveryInfoHeaderItem' and method 'onClick'");
    target.rlStockDeliveryInfoHeaderItem = Utils.castView(view, R.id.rl_stock_delivery_info_header_item, "field 'rlStockDeliveryInfoHeaderItem'", RelativeLayout.class);
    view2131298830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so that the holder's view fields can
    // still be cleared below.
    StockDeliverySelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryNo = null;
    target.tvLogisticsService = null;
    target.rlStockDeliveryInfoHeaderItem = null;

    view2131298830.setOnClickListener(null);
    view2131298830 = null;
  }
}
