/*
 * Connects the activity's view fields to the layout for ButterKnife. The constructor looks up each
 * id in the given root view and assigns the result to its field, and unbind clears the same
 * fields. Both methods cover the same ten fields, so a field added to one must also be added to
 * the other.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentMpesaActivity_ViewBinding implements Unbinder {
  private OrderPaymentMpesaActivity target;

  public OrderPaymentMpesaActivity_ViewBinding(OrderPaymentMpesaActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentMpesaActivity_ViewBinding(OrderPaymentMpesaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change that breaks this therefore fails at bind time.
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mTvAmout = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_amount, "field 'mTvAmout'", TextView.class);
    target.mTvBusinessNumber = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_number, "field 'mTvBusinessNumber'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_txtacount, "field 'mTvAccount'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_last, "field 'mTvLast'", TextView.class);
    target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_tv_business, "field 'mTvBusiness'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mRlWarning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'mRlWarning'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderPaymentMpesaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mBtnConfirm = null;
    target.mTvAmout = null;
    target.mTvBusinessNumber = null;
    target.mTvAccount = null;
    target.mTvUnit = null;
    target.mTvMoney = null;
    target.mTvLast = null;
    target.mTvBusiness = null;
    target.mCancel = null;
    target.mRlWarning = null;
  }
}
