/*
 * Attaches debouncing click listeners to four action views found in source and forwards each tap
 * to OrderManagementSellerItemAdapter.onClick(View). No adapter fields are assigned; the found
 * views are kept only so unbind can remove their listeners. unbind may run once, and a second call
 * throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementSellerItemAdapter_ViewBinding implements Unbinder {
  private OrderManagementSellerItemAdapter target;

  /**
   * These four views are kept only so unbind can detach their listeners.
   */
  private View view2131299876;

  private View view2131299942;

  private View view2131299890;

  private View view2131299898;

  public OrderManagementSellerItemAdapter_ViewBinding(
      final OrderManagementSellerItemAdapter target, View source) {
    this.target = target;

    View view;
    // The lookup throws if source lacks this id, so binding needs a view that contains all four
    // action views.
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "method 'onClick'");
    view2131299876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_receive_payment, "method 'onClick'");
    view2131299942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_delivery, "method 'onClick'");
    view2131299890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_edit, "method 'onClick'");
    view2131299898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: once it is null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the reference from the view back to the adapter, which each
    // anonymous listener captures.
    view2131299876.setOnClickListener(null);
    view2131299876 = null;
    view2131299942.setOnClickListener(null);
    view2131299942 = null;
    view2131299890.setOnClickListener(null);
    view2131299890 = null;
    view2131299898.setOnClickListener(null);
    view2131299898 = null;
  }
}
