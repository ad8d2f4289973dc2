/*
 * Assigns the thirteen annotated view fields of ViewHolderBillMgBasicInfo from a row's root view,
 * and clears them again in unbind. ButterKnife.bind in the holder's constructor uses this class by
 * its name, which pairs the holder with a suffix. Unlike the address binding, no listeners are
 * attached, so unbind only nulls fields.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderBillMgBasicInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the marker that the bindings were
   * already cleared.
   */
  private ViewHolderBillMgBasicInfo target;

  /**
   * Each lookup throws if its id is missing from the row or the view has another type. The view
   * with id bt_received goes into the field btn_received, so the layout id and the field name
   * differ on purpose in that one line.
   */
  public ViewHolderBillMgBasicInfo_ViewBinding(ViewHolderBillMgBasicInfo target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderNoCreate = Utils.findRequiredViewAsType(source, R.id.tv_order_no_create, "field 'tvOrderNoCreate'", TextView.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvDeliveryState = Utils.findRequiredViewAsType(source, R.id.tv_delivery_state, "field 'tvDeliveryState'", TextView.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
    target.tvOrderPaid = Utils.findRequiredViewAsType(source, R.id.tv_order_paid, "field 'tvOrderPaid'", TextView.class);
    target.tvOrderUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_order_unpaid, "field 'tvOrderUnpaid'", TextView.class);
    target.tvOrderInitPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_init_payment, "field 'tvOrderInitPayment'", TextView.class);
    target.llOrderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_status, "field 'llOrderPaymentStatus'", LinearLayout.class);
    target.rl_billing_order = Utils.findRequiredViewAsType(source, R.id.rl_billing_order, "field 'rl_billing_order'", RelativeLayout.class);
    // Button type is checked here, so a layout that uses another widget for this id fails at bind
    // time, not in bindData.
    target.btn_received = Utils.findRequiredViewAsType(source, R.id.bt_received, "field 'btn_received'", Button.class);
  }

  @Override
  public void unbind() {
    ViewHolderBillMgBasicInfo target = this.target;
    // Calling unbind twice throws; the holder must release each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even before the field assignments below
    // run.
    this.target = null;

    // After these run, the holder's bindData would fail on the first view it touches, since every
    // field it uses is now null.
    target.tvOrderNo = null;
    target.tvOrderData = null;
    target.tvOrderNoCreate = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderState = null;
    target.tvDeliveryState = null;
    target.tvOrderTotalAmount = null;
    target.tvOrderPaid = null;
    target.tvOrderUnpaid = null;
    target.tvOrderInitPayment = null;
    target.llOrderPaymentStatus = null;
    target.rl_billing_order = null;
    target.btn_received = null;
  }
}
