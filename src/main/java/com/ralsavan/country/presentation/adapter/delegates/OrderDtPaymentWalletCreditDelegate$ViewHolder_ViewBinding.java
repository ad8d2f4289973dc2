/*
 * Connects the payment-record row's views to the fields of
 * OrderDtPaymentWalletCreditDelegate.ViewHolder and routes taps on the check-detail text to the
 * holder's onClick. The constructor looks up each view by id in the inflated row and assigns it to
 * the holder. unbind reverses this by clearing the fields and the listener, and it may run only
 * once for each binding object.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds the holder and the one clickable view until unbind releases both; the constructor is
 * marked to run on the UI thread.
 */
public class OrderDtPaymentWalletCreditDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderDtPaymentWalletCreditDelegate.ViewHolder target;

  /**
   * Kept apart from target.tvCheckDetail so the listener can still be removed after the holder's
   * field has been cleared.
   */
  private View tvCheckDetailView;

  @UiThread
  public OrderDtPaymentWalletCreditDelegate$ViewHolder_ViewBinding(final OrderDtPaymentWalletCreditDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row or the view has another class, so the
    // layout and the field types must match.
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
    target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvInterestFreeDay = Utils.findRequiredViewAsType(source, R.id.tv_interest_free_day, "field 'tvInterestFreeDay'", TextView.class);
    target.llInterestFreeDay = Utils.findRequiredViewAsType(source, R.id.ll_interest_free_day, "field 'llInterestFreeDay'", LinearLayout.class);
    target.tvInterestFee = Utils.findRequiredViewAsType(source, R.id.tv_interest_fee, "field 'tvInterestFee'", TextView.class);
    target.llInterestFee = Utils.findRequiredViewAsType(source, R.id.ll_interest_fee, "field 'llInterestFee'", LinearLayout.class);
    // The view is fetched once and serves as both the field and the click source, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail' and method 'onClick'");
    target.tvCheckDetail = Utils.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    tvCheckDetailView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has
    // finished handling the first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDtPaymentWalletCreditDelegate.ViewHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentTitle = null;
    target.tvPaymentType = null;
    target.tvPaymentTotal = null;
    target.tvPaymentPaid = null;
    target.tvPaymentTime = null;
    target.tvInterestFreeDay = null;
    target.llInterestFreeDay = null;
    target.tvInterestFee = null;
    target.llInterestFee = null;
    target.tvCheckDetail = null;

    tvCheckDetailView.setOnClickListener(null);
    tvCheckDetailView = null;
  }
}
