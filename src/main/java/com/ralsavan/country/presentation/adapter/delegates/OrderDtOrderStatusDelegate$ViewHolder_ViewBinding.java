/*
 * Binds the order-status row's views to the fields of OrderDtOrderStatusDelegate.ViewHolder and
 * later releases them. The constructor looks up each view by id in the inflated row and assigns it
 * to the matching holder field. unbind nulls those same fields and the stored target.
 * ButterKnife.bind in the holder's constructor creates this object, so the lookups here must stay
 * in step with the holder's @BindView annotations.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDtOrderStatusDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; a null value means the bindings were already
   * cleared.
   */
  private OrderDtOrderStatusDelegate.ViewHolder target;

  /**
   * Runs once per holder, when its row view is inflated. Each lookup searches source for the id
   * and casts the view to the given class. The quoted text only names the field in the exception
   * thrown when the view is absent or of another type. So a layout lacking any of these nineteen
   * ids fails here, not later with a null field.
   */
  public OrderDtOrderStatusDelegate$ViewHolder_ViewBinding(
      OrderDtOrderStatusDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_status, "field 'tvOrderPaymentStatus'", TextView.class);
    target.tvOrderInitPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_init_payment, "field 'tvOrderInitPayment'", TextView.class);
    target.llOrderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_status, "field 'llOrderPaymentStatus'", LinearLayout.class);
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
    target.rlDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.rl_delivery_status, "field 'rlDeliveryStatus'", RelativeLayout.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
    target.tvOrderPaid = Utils.findRequiredViewAsType(source, R.id.tv_order_paid, "field 'tvOrderPaid'", TextView.class);
    target.tvPickupWay = Utils.findRequiredViewAsType(source, R.id.tv_pickup_way, "field 'tvPickupWay'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvSettlementWay = Utils.findRequiredViewAsType(source, R.id.tv_settlement_way, "field 'tvSettlementWay'", TextView.class);
    target.tvOrderUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_order_unpaid, "field 'tvOrderUnpaid'", TextView.class);
    target.tvGroupDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_deal_status, "field 'tvGroupDealStatus'", TextView.class);
    target.tvGroupDealRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_group_deal_remain_num, "field 'tvGroupDealRemainNum'", TextView.class);
    target.tvGroupDealRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_group_deal_remain_time, "field 'tvGroupDealRemainTime'", TextView.class);
    target.tv_waiting_receiving_time = Utils.findRequiredViewAsType(source, R.id.tv_waiting_receiving_time, "field 'tv_waiting_receiving_time'", TextView.class);
    target.llGroupDealStatus = Utils.findRequiredViewAsType(source, R.id.ll_group_deal_status, "field 'llGroupDealStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDtOrderStatusDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Dropping each reference means the holder no longer points at the row's views after
    // unbinding.
    target.tvOrderNo = null;
    target.tvOrderData = null;
    target.tvOrderState = null;
    target.tvOrderPaymentStatus = null;
    target.tvOrderInitPayment = null;
    target.llOrderPaymentStatus = null;
    target.tvDeliveryStatus = null;
    target.rlDeliveryStatus = null;
    target.tvOrderTotalAmount = null;
    target.tvOrderPaid = null;
    target.tvPickupWay = null;
    target.tvCopy = null;
    target.tvSettlementWay = null;
    target.tvOrderUnpaid = null;
    target.tvGroupDealStatus = null;
    target.tvGroupDealRemainNum = null;
    target.tvGroupDealRemainTime = null;
    target.tv_waiting_receiving_time = null;
    target.llGroupDealStatus = null;
  }
}
