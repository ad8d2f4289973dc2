/*
 * Sets the vTop and flOrderManagmentContainer fields of an OrderManagementSellerActivity from its
 * layout and sets them back to null on unbind. Lookups search the given source view, which is the
 * window's decor view when only the activity is passed. A missing id makes the required lookup
 * throw.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderManagementSellerActivity_ViewBinding implements Unbinder {
  private OrderManagementSellerActivity target;

  public OrderManagementSellerActivity_ViewBinding(OrderManagementSellerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementSellerActivity_ViewBinding(OrderManagementSellerActivity target,
      View source) {
    this.target = target;

    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.flOrderManagmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_order_managment_container, "field 'flOrderManagmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagementSellerActivity target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.flOrderManagmentContainer = null;
  }
}
