/*
 * Binds the seven summary views of a ViewHolderOrderFooter by id. Each one must be present in the
 * layout and of the expected type, or the lookup throws. unbind nulls them once so the holder no
 * longer keeps the views alive. This class attaches no click listeners; the footer sets its coupon
 * click itself in bindData.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderOrderFooter_ViewBinding implements Unbinder {
  private ViewHolderOrderFooter target;

  public ViewHolderOrderFooter_ViewBinding(ViewHolderOrderFooter target, View source) {
    this.target = target;

    // The description string appears in the exception raised when a view is missing or has the
    // wrong class.
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amountkj, "field 'tvTotalAmount'", TextView.class);
    target.tvChoosedCoupon = Utils.findRequiredViewAsType(source, R.id.tv_choosed_coupon, "field 'tvChoosedCoupon'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.llCoupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderOrderFooter target = this.target;
    // target is cleared just below, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsAmount = null;
    target.tvLogisticsFee = null;
    target.tvTips = null;
    target.tvTotalAmount = null;
    target.tvChoosedCoupon = null;
    target.tvCouponAmount = null;
    target.llCoupons = null;
  }
}
