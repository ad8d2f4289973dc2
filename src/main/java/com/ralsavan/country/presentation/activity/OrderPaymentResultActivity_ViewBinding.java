/*
 * Binds the payment-result screen's views into the activity's fields and routes clicks on six
 * views to its onClick method. Four clickable views are both assigned to fields and given
 * listeners. The to-shopping and check-order views only get listeners and are never stored on the
 * activity. All six are kept here so unbind can remove their listeners after nulling the
 * activity's thirteen view fields. unbind throws if it is called a second time.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentResultActivity_ViewBinding implements Unbinder {
  private OrderPaymentResultActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener.
   */
  private View phoneNumber1View;

  private View phoneNumber2View;

  private View mobileView;

  private View telView;

  private View toShoppingView;

  private View checkOrderView;

  @UiThread
  public OrderPaymentResultActivity_ViewBinding(OrderPaymentResultActivity target) {
    // Uses the activity's decor view, so every id is searched across the whole window after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentResultActivity_ViewBinding(final OrderPaymentResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRedContent = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_red_content, "field 'mTvRedContent'", TextView.class);
    // Both phone-number links send their taps to onClick, which sets a fixed number for each.
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_red_content_number1, "field 'mTvPhoneNumber1' and method 'onClick'");
    target.mTvPhoneNumber1 = Utils.castView(view, R.id.activity_mpesa_done_tv_red_content_number1, "field 'mTvPhoneNumber1'", TextView.class);
    phoneNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_red_content_number2, "field 'mTvPhoneNumber2' and method 'onClick'");
    target.mTvPhoneNumber2 = Utils.castView(view, R.id.activity_mpesa_done_tv_red_content_number2, "field 'mTvPhoneNumber2'", TextView.class);
    phoneNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_orderno, "field 'mTvOrderNo'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_amount, "field 'mTvAmount'", TextView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_rl_progress, "field 'mRlProgress'", RelativeLayout.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_ll_sucsess, "field 'mLlSuccess'", LinearLayout.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.activity_orderpaymentresult_tv_method, "field 'mTvMethod'", TextView.class);
    target.mTvPartner = Utils.findRequiredViewAsType(source, R.id.activity_orderpaymentresult_tv_partner_value, "field 'mTvPartner'", TextView.class);
    // The mobile and tel values are clickable and send taps to onClick, which dials the text they
    // show.
    view = Utils.findRequiredView(source, R.id.activity_orderpaymentresult_tv_mobile_value, "field 'mTvMobile' and method 'onClick'");
    target.mTvMobile = Utils.castView(view, R.id.activity_orderpaymentresult_tv_mobile_value, "field 'mTvMobile'", TextView.class);
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_orderpaymentresult_tv_tel_value, "field 'mTvTel' and method 'onClick'");
    target.mTvTel = Utils.castView(view, R.id.activity_orderpaymentresult_tv_tel_value, "field 'mTvTel'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.activity_orderpaymentresult_tv_fee_value, "field 'mTvFee'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.activity_orderpaymentresult_tv_total_value, "field 'mTvTotal'", TextView.class);
    // Bound for its click only: no field receives it, so no cast is needed and the quoted text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_to_shopping, "method 'onClick'");
    toShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_check_order, "method 'onClick'");
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentResultActivity target = this.target;
    // A null target means unbind has already run; throwing makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRedContent = null;
    target.mTvPhoneNumber1 = null;
    target.mTvPhoneNumber2 = null;
    target.mTvOrderNo = null;
    target.mTvAmount = null;
    target.mRlProgress = null;
    target.mLlSuccess = null;
    target.mTvMethod = null;
    target.mTvPartner = null;
    target.mTvMobile = null;
    target.mTvTel = null;
    target.mTvFee = null;
    target.mTvTotal = null;

    // The listeners capture the activity, so removing them lets the activity be collected even if
    // these views outlive it.
    phoneNumber1View.setOnClickListener(null);
    phoneNumber1View = null;
    phoneNumber2View.setOnClickListener(null);
    phoneNumber2View = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    telView.setOnClickListener(null);
    telView = null;
    toShoppingView.setOnClickListener(null);
    toShoppingView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }
}
