/*
 * Connects an OrderMGOrderStatusDelegate.ViewHolder to the child views of one inflated order row.
 * The constructor looks up each required view by id and casts it into the holder's fields. It also
 * puts debounced click listeners on six views, and each listener forwards to the holder's onClick.
 * The binding keeps its own references to those six clickable views so that unbind can detach
 * their listeners after the holder's fields are cleared. unbind works once: it clears the holder's
 * view fields and listeners, and a second call throws.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMGOrderStatusDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is also how a repeated unbind is detected.
   */
  private OrderMGOrderStatusDelegate.ViewHolder target;

  /**
   * Kept apart from the holder's btCancel field because unbind nulls that field before it removes
   * the listeners, and it still needs a reference to the view.
   */
  private View cancelClickView;

  private View receiveClickView;

  private View inviteNowClickView;

  private View deleteClickView;

  private View payClickView;

  /**
   * The row container rl_viewgroup has no field on the holder, so this reference is the only way
   * to reach it when unbinding.
   */
  private View orderDetailClickView;

  @UiThread
  public OrderMGOrderStatusDelegate$ViewHolder_ViewBinding(final OrderMGOrderStatusDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type; the description string only names the field in that error message.
    target.tvGoodsPriceText = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_text, "field 'tvGoodsPriceText'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvLogisticsFeeText = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_text, "field 'tvLogisticsFeeText'", TextView.class);
    target.tvOrderLogisticsFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_fee_amount, "field 'tvOrderLogisticsFeeAmount'", TextView.class);
    target.tvTotalAmmountText = Utils.findRequiredViewAsType(source, R.id.tv_total_ammount_text, "field 'tvTotalAmmountText'", TextView.class);
    target.tvTotalAmmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_ammount_total, "field 'tvTotalAmmountTotal'", TextView.class);
    target.tvSettleMethod = Utils.findRequiredViewAsType(source, R.id.tv_settle_method, "field 'tvSettleMethod'", TextView.class);
    // Clickable views are found once and cast separately, so the same View instance can both fill
    // the field and receive the listener; the description names the field and the method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    cancelClickView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap on Cancel
    // reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not this.target, so the listener keeps
        // calling the holder after unbind clears the field; removing the listeners in unbind is
        // what stops that.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_receive, "field 'btReceive' and method 'onClick'");
    target.btReceive = Utils.castView(view, R.id.bt_receive, "field 'btReceive'", Button.class);
    receiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite_now, "field 'btInviteNow' and method 'onClick'");
    target.btInviteNow = Utils.castView(view, R.id.bt_invite_now, "field 'btInviteNow'", Button.class);
    inviteNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onClick'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatePayShipping = Utils.findRequiredViewAsType(source, R.id.tv_state_pay_shipping, "field 'tvStatePayShipping'", TextView.class);
    target.tvGroupDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_deal_status, "field 'tvGroupDealStatus'", TextView.class);
    target.tvGroupDealRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_group_deal_remain_num, "field 'tvGroupDealRemainNum'", TextView.class);
    target.tvGroupDealRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_group_deal_remain_time, "field 'tvGroupDealRemainTime'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.tvRemainReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_remainReceiveTime, "field 'tvRemainReceiveTime'", TextView.class);
    target.llGroupDealStatus = Utils.findRequiredViewAsType(source, R.id.ll_group_deal_status, "field 'llGroupDealStatus'", LinearLayout.class);
    // Only a click binding: the whole row is made clickable, which opens order detail through
    // onClick, and no holder field is set.
    view = Utils.findRequiredView(source, R.id.rl_viewgroup, "method 'onClick'");
    orderDetailClickView = view;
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
    // A local copy is taken so the holder's fields can still be reset after this.target is
    // cleared.
    OrderMGOrderStatusDelegate.ViewHolder target = this.target;
    // Guards against a second unbind; by then the click-view fields below are already null and
    // would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsPriceText = null;
    target.tvGoodsPrice = null;
    target.tvLogisticsFeeText = null;
    target.tvOrderLogisticsFeeAmount = null;
    target.tvTotalAmmountText = null;
    target.tvTotalAmmountTotal = null;
    target.tvSettleMethod = null;
    target.btCancel = null;
    target.btReceive = null;
    target.btInviteNow = null;
    target.btDelete = null;
    target.btPay = null;
    target.tvStatePayShipping = null;
    target.tvGroupDealStatus = null;
    target.tvGroupDealRemainNum = null;
    target.tvGroupDealRemainTime = null;
    target.tvRemainTime = null;
    target.tvRemainReceiveTime = null;
    target.llGroupDealStatus = null;

    // Detaching the listeners drops each view's link back to the holder through the anonymous
    // classes.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    receiveClickView.setOnClickListener(null);
    receiveClickView = null;
    inviteNowClickView.setOnClickListener(null);
    inviteNowClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    orderDetailClickView.setOnClickListener(null);
    orderDetailClickView = null;
  }
}
