/*
 * Connects OrderPaymentCreditWalletActivity's view fields to the views in a layout and routes
 * their clicks to its onClick. The constructor looks up each id under the source view, failing if
 * a required view is absent or of the wrong type. It attaches a DebouncingOnClickListener to the
 * five clickable views and keeps those views in fields. unbind reverses this by clearing the
 * target's fields and removing the stored listeners, and it may be called only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentCreditWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private OrderPaymentCreditWalletActivity target;

  /**
   * Holds one of the five clickable views, kept only so that unbind can remove its listener.
   */
  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f090d3f;

  private View view7f090190;

  /**
   * Binds against the window's decor view, so any view in the activity's layout can be found.
   */
  public OrderPaymentCreditWalletActivity_ViewBinding(OrderPaymentCreditWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentCreditWalletActivity_ViewBinding(
      final OrderPaymentCreditWalletActivity target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // For clickable views the lookup and the cast are separate steps, so the untyped view can be
    // stored and given a listener. The message names both the field and the method, for the
    // failure text.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    // The debounced listener forwards to the activity's onClick, which switches on the view id;
    // rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view7f090850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.tvOrderCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_order_current_balance, "field 'tvOrderCurrentBalance'", TextView.class);
    target.tvOrderPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_amount, "field 'tvOrderPaymentAmount'", TextView.class);
    target.etTransactionPassword = Utils.findRequiredViewAsType(source, R.id.et_transaction_password, "field 'etTransactionPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f090d3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    view7f090190 = view;
    // A debounced tap on Pay reaches mPresenter.checkAssetPassword through the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPaymentCreditContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_credit_container, "field 'llPaymentCreditContainer'", LinearLayout.class);
    target.tvCreditMessage = Utils.findRequiredViewAsType(source, R.id.tv_credit_message, "field 'tvCreditMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPaymentCreditWalletActivity target = this.target;
    // A second call throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderCurrentBalance = null;
    target.tvOrderPaymentAmount = null;
    target.etTransactionPassword = null;
    target.tvForgetPassword = null;
    target.btPay = null;
    target.llPaymentCreditContainer = null;
    target.tvCreditMessage = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090850.setOnClickListener(null);
    view7f090850 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
    view7f090d3f.setOnClickListener(null);
    view7f090d3f = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
