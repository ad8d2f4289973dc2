/*
 * Connects OrderMakeSettlementSelectionActivity to its layout: it looks up each bound view from a
 * root view, assigns it to the activity's fields, and attaches click listeners to the two option
 * rows and the bt_done button, all of which forward to the activity's single onClick. unbind
 * reverses this, clearing the fields and detaching the listeners, and may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMakeSettlementSelectionActivity_ViewBinding implements Unbinder {
  private OrderMakeSettlementSelectionActivity target;

  /**
   * These click targets are kept so that unbind can remove their listeners later.
   */
  private View view7f090975;

  private View view7f090976;

  private View view7f090186;

  public OrderMakeSettlementSelectionActivity_ViewBinding(
      OrderMakeSettlementSelectionActivity target) {
    // The activity form searches from the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMakeSettlementSelectionActivity_ViewBinding(
      final OrderMakeSettlementSelectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every bound view.
    target.tvCashBeforeDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_before_delivery_title, "field 'tvCashBeforeDeliveryTitle'", TextView.class);
    target.ivCashBeforeSelect = Utils.findRequiredViewAsType(source, R.id.iv_cash_before_select, "field 'ivCashBeforeSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cash_before_delivery_item, "field 'rlCashBeforeDeliveryItem' and method 'onClick'");
    target.rlCashBeforeDeliveryItem = Utils.castView(view, R.id.rl_cash_before_delivery_item, "field 'rlCashBeforeDeliveryItem'", RelativeLayout.class);
    view7f090975 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three listeners call the same
    // onClick, which tells the targets apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashOnDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_delivery_title, "field 'tvCashOnDeliveryTitle'", TextView.class);
    target.tvCashOnDeliveryLimitMsg = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_delivery_limit_msg, "field 'tvCashOnDeliveryLimitMsg'", TextView.class);
    target.ivCashOnSelect = Utils.findRequiredViewAsType(source, R.id.iv_cash_on_select, "field 'ivCashOnSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cash_on_delivery_item, "field 'rlCashOnDeliveryItem' and method 'onClick'");
    target.rlCashOnDeliveryItem = Utils.castView(view, R.id.rl_cash_on_delivery_item, "field 'rlCashOnDeliveryItem'", RelativeLayout.class);
    view7f090976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_done has no matching field in the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.bt_done, "method 'onClick'");
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMakeSettlementSelectionActivity target = this.target;
    // A second call finds target null and throws, because the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashBeforeDeliveryTitle = null;
    target.ivCashBeforeSelect = null;
    target.rlCashBeforeDeliveryItem = null;
    target.tvCashOnDeliveryTitle = null;
    target.tvCashOnDeliveryLimitMsg = null;
    target.ivCashOnSelect = null;
    target.rlCashOnDeliveryItem = null;

    // Detaching the listeners drops the references to target that the anonymous listener classes
    // hold.
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f090976.setOnClickListener(null);
    view7f090976 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
