/*
 * Connects the payment page's total-amount and confirm text views to the activity's fields and
 * sends taps on the confirm view to onComfirmOrder, which asks for payment. unbind clears both
 * fields and the listener and can run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  private OrderPaymentActivity target;

  private View view334;

  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source, so a layout without either view fails at
   * bind time.
   */
  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_comfirm, "field 'tvOrderComfirm' and method 'onComfirmOrder'");
    target.tvOrderComfirm = Utils.castView(view, R.id.tv_order_comfirm, "field 'tvOrderComfirm'", TextView.class);
    view334 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap produces one confirm call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComfirmOrder();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // Because target is nulled right after this check, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAmount = null;
    target.tvOrderComfirm = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view334.setOnClickListener(null);
    view334 = null;
  }
}
