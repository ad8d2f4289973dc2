/*
 * Finds vTop and the fragment container by id inside the given view, by default the activity
 * window's decor view, and stores them in the activity's fields. unbind sets both fields back to
 * null, and a second unbind throws IllegalStateException.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing and names the field in its message.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.flOrderManagmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_order_managment_container, "field 'flOrderManagmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.flOrderManagmentContainer = null;
  }
}
