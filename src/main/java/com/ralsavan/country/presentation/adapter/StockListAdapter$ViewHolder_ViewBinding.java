/*
 * Attaches the stock list row's image, text and button views to the holder's fields, and routes
 * both button clicks to the holder's onClick. The constructor finds each required view under the
 * source. For the two buttons, it also keeps the view so that unbind can remove the click listener
 * it installed. unbind may run once: it nulls the holder's fields and detaches both listeners.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockListAdapter.ViewHolder target;

  /**
   * Holds the view found for bt_stock_in so that unbind can clear its click listener.
   */
  private View view7f09019f;

  /**
   * Holds the view found for bt_stock_out for the same reason.
   */
  private View view7f0901a1;

  public StockListAdapter$ViewHolder_ViewBinding(final StockListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvStockUnit = Utils.findRequiredViewAsType(source, R.id.tv_stock_unit, "field 'tvStockUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_stock_in, "field 'btStockIn' and method 'onClick'");
    target.btStockIn = Utils.castView(view, R.id.bt_stock_in, "field 'btStockIn'", Button.class);
    view7f09019f = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the clicked
    // view. The holder's onClick then uses that view's id to choose in or out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_stock_out, "field 'btStockOut' and method 'onClick'");
    target.btStockOut = Utils.castView(view, R.id.bt_stock_out, "field 'btStockOut'", Button.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvWarehouseName = null;
    target.tvStockNum = null;
    target.tvStockUnit = null;
    target.btStockIn = null;
    target.btStockOut = null;

    // Clearing the listeners removes the views' references to the old holder.
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
