/*
 * Finds the views of a supplier goods-group row, stores them in
 * OrderMakeItemAdapterNew.ViewHolder, and attaches click listeners that forward to the holder. A
 * tap on the fee text or the arrow calls onClick with the view and then onClick2. The items list
 * calls only onClick, and the fee row calls only onClick2. unbind clears the six fields and
 * detaches the four listeners, and it may run only once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMakeItemAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private OrderMakeItemAdapterNew.ViewHolder target;

  /**
   * Views that received a listener are kept here so that unbind can remove the listener again; the
   * other two views are stored only in the holder.
   */
  private View rvItemsView;

  private View tvLogisticsFeeView;

  private View ivArrowView;

  private View llLogisticsFeeView;

  public OrderMakeItemAdapterNew$ViewHolder_ViewBinding(
      final OrderMakeItemAdapterNew.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so that the same found view can also get a listener
    // attached.
    view = Utils.findRequiredView(source, R.id.rv_items, "field 'rvItems' and method 'onClick'");
    target.rvItems = Utils.castView(view, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    rvItemsView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLogisticsFeeTx = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_tx, "field 'tvLogisticsFeeTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee', method 'onClick', and method 'onClick2'");
    target.tvLogisticsFee = Utils.castView(view, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    tvLogisticsFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run for one tap, onClick first and onClick2 second.
        target.onClick(p0);
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow', method 'onClick', and method 'onClick2'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick2();
      }
    });
    target.rlLogisticsFee = Utils.findRequiredViewAsType(source, R.id.rl_logistics_fee, "field 'rlLogisticsFee'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_logistics_fee, "field 'llLogisticsFee' and method 'onClick2'");
    target.llLogisticsFee = Utils.castView(view, R.id.ll_logistics_fee, "field 'llLogisticsFee'", LinearLayout.class);
    llLogisticsFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fee row forwards only to onClick2, so tapping anywhere on it opens the same fee
        // action as the text and the arrow.
        target.onClick2();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMakeItemAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind throws.
    this.target = null;

    target.rvItems = null;
    target.tvLogisticsFeeTx = null;
    target.tvLogisticsFee = null;
    target.ivArrow = null;
    target.rlLogisticsFee = null;
    target.llLogisticsFee = null;

    // Removing the anonymous listeners, each of which holds the target, means the views no longer
    // reach the holder after unbind.
    rvItemsView.setOnClickListener(null);
    rvItemsView = null;
    tvLogisticsFeeView.setOnClickListener(null);
    tvLogisticsFeeView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    llLogisticsFeeView.setOnClickListener(null);
    llLogisticsFeeView = null;
  }
}
