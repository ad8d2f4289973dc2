/*
 * Connects the fields of OrderSellerEditOrderActivity to the views in its layout and routes the
 * confirm button to the activity's onClick. The constructor looks up each view by id in the given
 * root, or in the window's decor view when only the activity is passed. It keeps the button in
 * view7f090180 so that unbind can detach its listener. unbind nulls every field and that listener,
 * and it can run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderSellerEditOrderActivity_ViewBinding implements Unbinder {
  private OrderSellerEditOrderActivity target;

  private View view7f090180;

  @UiThread
  public OrderSellerEditOrderActivity_ViewBinding(OrderSellerEditOrderActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSellerEditOrderActivity_ViewBinding(final OrderSellerEditOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error message.
    target.tvOrderNoText = Utils.findRequiredViewAsType(source, R.id.tv_order_no_text, "field 'tvOrderNoText'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDateText = Utils.findRequiredViewAsType(source, R.id.tv_order_date_text, "field 'tvOrderDateText'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderPaymentWayText = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way_text, "field 'tvOrderPaymentWayText'", TextView.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    target.etInitPercent = Utils.findRequiredViewAsType(source, R.id.et_init_percent, "field 'etInitPercent'", EditText.class);
    target.tvGoodsAmmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_ammount, "field 'tvGoodsAmmount'", TextView.class);
    target.etGoodsAmmount = Utils.findRequiredViewAsType(source, R.id.et_goods_ammount, "field 'etGoodsAmmount'", EditText.class);
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    // The button is looked up once and serves both as the btConfirm field and as the click source
    // for onClick.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f090180 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, which limits repeated submits from fast taps.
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
    OrderSellerEditOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNoText = null;
    target.tvOrderNo = null;
    target.tvOrderDateText = null;
    target.tvOrderData = null;
    target.tvOrderPaymentWayText = null;
    target.tvOrderPaymentWay = null;
    target.rvOrderItems = null;
    target.etInitPercent = null;
    target.tvGoodsAmmount = null;
    target.etGoodsAmmount = null;
    target.tvLogisticsFee = null;
    target.etLogisticsFee = null;
    target.btConfirm = null;

    // Removing the listener drops the reference that the anonymous listener holds to the activity.
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
