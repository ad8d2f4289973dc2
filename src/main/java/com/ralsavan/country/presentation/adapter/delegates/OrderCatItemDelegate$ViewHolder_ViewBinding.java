/*
 * Connects an order-category row holder to its layout: each field gets the required view with that
 * id, and clicks on the row container call the holder's onOrderSelected. unbind undoes both and
 * can run only once per binding.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderCatItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderCatItemDelegate.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View llOrderCategoryItemView;

  @UiThread
  public OrderCatItemDelegate$ViewHolder_ViewBinding(final OrderCatItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // One lookup feeds both the field and the click handler, and the description names both for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_order_category_item, "field 'llOrderCategoryItem' and method 'onOrderSelected'");
    target.llOrderCategoryItem = Utils.castView(view, R.id.ll_order_category_item, "field 'llOrderCategoryItem'", LinearLayout.class);
    llOrderCategoryItemView = view;
    // The debouncing listener ignores a click arriving before the previous one has been handled,
    // so a quick double tap selects once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderSelected();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCatItemDelegate.ViewHolder target = this.target;
    // A second unbind fails here instead of running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderCount = null;
    target.tvSelected = null;
    target.llOrderCategoryItem = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    llOrderCategoryItemView.setOnClickListener(null);
    llOrderCategoryItemView = null;
  }
}
