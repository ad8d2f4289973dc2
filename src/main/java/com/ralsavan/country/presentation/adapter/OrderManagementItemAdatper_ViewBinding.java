/*
 * Attaches debounced click listeners to the member im and mail views found in source, each
 * forwarding the clicked view to the adapter's onClick. The views are kept so unbind can remove
 * the listeners; a second unbind throws IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementItemAdatper_ViewBinding implements Unbinder {
  private OrderManagementItemAdatper target;

  private View imView;
  private View mailView;

  public OrderManagementItemAdatper_ViewBinding(final OrderManagementItemAdatper target,
      View source) {
    this.target = target;

    View view;
    // If either id is missing, findRequiredView throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.iv_order_member_im, "method 'onClick'");
    imView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_member_mail, "method 'onClick'");
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call is caught by the check above.
    target = null;

    imView.setOnClickListener(null);
    imView = null;
    mailView.setOnClickListener(null);
    mailView = null;
  }
}
