/*
 * Connects SupplierCenterStockFragment's three click handlers to views in an inflated layout, and
 * undoes that connection. The constructor looks up each view by id with findRequiredView, keeps it
 * in a field and sets a DebouncingOnClickListener that forwards to the matching fragment method.
 * unbind then clears the target and each listener.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierCenterStockFragment_ViewBinding implements Unbinder {
  private SupplierCenterStockFragment target;

  private View view7f0800c1;

  private View view7f080727;

  private View view7f080726;

  public SupplierCenterStockFragment_ViewBinding(final SupplierCenterStockFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stock_in, "method 'onStockInClicked'");
    view7f080727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stock_list, "method 'onStockListClicked'");
    view7f080726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStockListClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f080727.setOnClickListener(null);
    view7f080727 = null;
    view7f080726.setOnClickListener(null);
    view7f080726 = null;
  }
}
