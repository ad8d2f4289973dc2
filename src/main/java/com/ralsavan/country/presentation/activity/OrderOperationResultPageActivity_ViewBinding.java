/*
 * Connects an order-operation result screen's views to its activity's fields and sends taps on two
 * text views to the activity's onClick handler. The constructor finds every view once and keeps
 * the two clickable views in fields of its own. unbind later removes their listeners and clears
 * the activity's fields. unbind may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderOperationResultPageActivity_ViewBinding implements Unbinder {
  private OrderOperationResultPageActivity target;

  private View viewa70;

  private View view522;

  /**
   * Searches from the activity's whole window, so the layout must already be set before this runs
   * or the required lookups fail.
   */
  public OrderOperationResultPageActivity_ViewBinding(OrderOperationResultPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderOperationResultPageActivity_ViewBinding(final OrderOperationResultPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvOrderOperationStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_operation_status, "field 'tvOrderOperationStatus'", TextView.class);
    target.tvOrderOperationDescription = Utils.findRequiredViewAsType(source, R.id.tv_order_operation_description, "field 'tvOrderOperationDescription'", TextView.class);
    // The description string is used only in the exception raised when the id is missing under
    // source. Both clickable views share one onClick, so the activity must tell them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.tv_order_operation_1, "field 'tvOrderOperation1' and method 'onClick'");
    target.tvOrderOperation1 = Utils.castView(view, R.id.tv_order_operation_1, "field 'tvOrderOperation1'", TextView.class);
    viewa70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_operation_back, "field 'tvOrderOperationBack' and method 'onClick'");
    target.tvOrderOperationBack = Utils.castView(view, R.id.tv_order_operation_back, "field 'tvOrderOperationBack'", TextView.class);
    view522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderOperationResultPageActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderOperationStatus = null;
    target.tvOrderOperationDescription = null;
    target.tvOrderOperation1 = null;
    target.tvOrderOperationBack = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // view field itself is cleared.
    viewa70.setOnClickListener(null);
    viewa70 = null;
    view522.setOnClickListener(null);
    view522 = null;
  }
}
