/*
 * Connects the payment-success layout to OrderPaymentSuccessActivity by looking up each bound
 * field by id and casting it. The four buttons get click listeners that forward the clicked view
 * to the activity's onClick. The button views are kept in fields so that unbind can detach their
 * listeners and then clear every reference it set.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentSuccessActivity_ViewBinding implements Unbinder {
  private OrderPaymentSuccessActivity target;

  private View continueShoppingClickView;
  private View keepOnOrdersClickView;
  private View backClickView;
  private View backWalletClickView;

  public OrderPaymentSuccessActivity_ViewBinding(OrderPaymentSuccessActivity target) {
    // Binds against the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentSuccessActivity_ViewBinding(final OrderPaymentSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_continue_shopping, "field 'tvContinueShopping' and method 'onClick'");
    target.tvContinueShopping = Utils.castView(view, R.id.tv_continue_shopping, "field 'tvContinueShopping'", TextView.class);
    continueShoppingClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through because one onClick serves all four buttons by
        // switching on its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keep_on_orders, "field 'tvKeepOnOrders' and method 'onClick'");
    target.tvKeepOnOrders = Utils.castView(view, R.id.tv_keep_on_orders, "field 'tvKeepOnOrders'", TextView.class);
    keepOnOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler need no stored reference; they are only looked up, cast and
    // assigned.
    target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", Toolbar.class);
    target.llPayOrderSuccess = Utils.findRequiredViewAsType(source, R.id.ll_payOrder_success, "field 'llPayOrderSuccess'", LinearLayout.class);
    target.limitsRecovery = Utils.findRequiredViewAsType(source, R.id.limits_recovery, "field 'limitsRecovery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llPaySuccessOther = Utils.findRequiredViewAsType(source, R.id.ll_pay_success_other, "field 'llPaySuccessOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_wallet, "field 'tvBackWallet' and method 'onClick'");
    target.tvBackWallet = Utils.castView(view, R.id.tv_back_wallet, "field 'tvBackWallet'", TextView.class);
    backWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llPaySuccessWallet = Utils.findRequiredViewAsType(source, R.id.ll_pay_success_wallet, "field 'llPaySuccessWallet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderPaymentSuccessActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinueShopping = null;
    target.tvKeepOnOrders = null;
    target.tlToolBar = null;
    target.llPayOrderSuccess = null;
    target.limitsRecovery = null;
    target.tvBack = null;
    target.llPaySuccessOther = null;
    target.tvBackWallet = null;
    target.llPaySuccessWallet = null;

    // Listeners are removed before the stored views are dropped, so the views no longer call back
    // into the cleared activity.
    continueShoppingClickView.setOnClickListener(null);
    continueShoppingClickView = null;
    keepOnOrdersClickView.setOnClickListener(null);
    keepOnOrdersClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    backWalletClickView.setOnClickListener(null);
    backWalletClickView = null;
  }
}
