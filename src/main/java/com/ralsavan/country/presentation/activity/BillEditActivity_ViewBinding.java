/*
 * Connects the bill-editing screen's views to the fields of BillEditActivity. It also sends clicks
 * on four check boxes and the next button to the activity's single onClick method. The constructor
 * looks up every view by resource id inside a given root view and fails at once if one is missing
 * or has the wrong type. unbind reverses this by nulling those activity fields and detaching the
 * click listeners. The binding holds the activity between the two calls, so unbind works only once
 * per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;

public class BillEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is how unbind
   * recognises a second call.
   */
  private BillEditActivity target;

  /**
   * Each of these five fields keeps a clicked view so unbind can remove the listener set on it.
   * The listener captures the activity, so leaving it attached would keep the activity reachable
   * from the view.
   */
  private View cbShopcartSel_View;

  private View cbShopcartSelView;

  private View cbShopcartSelPayView;

  private View cbShopcartSelPayTwoView;

  private View btNextView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or the required lookups fail.
   */
  public BillEditActivity_ViewBinding(BillEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in declaration order. The quoted text in each lookup names the field, and the method
   * where one is bound, in the exception thrown when the id is absent from source or the view is
   * not the expected class. The first such failure stops the constructor, and the fields after it
   * stay unassigned.
   */
  public BillEditActivity_ViewBinding(final BillEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, then cast for the
    // typed field, kept for unbind and given a listener.
    View view;
    target.tvOrderNoText = Utils.findRequiredViewAsType(source, R.id.tv_order_no_text, "field 'tvOrderNoText'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDateText = Utils.findRequiredViewAsType(source, R.id.tv_order_date_text, "field 'tvOrderDateText'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNoCreate = Utils.findRequiredViewAsType(source, R.id.tv_order_no_create, "field 'tvOrderNoCreate'", TextView.class);
    target.tvOrderPaymentWayText = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way_text, "field 'tvOrderPaymentWayText'", TextView.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", ExpandedRecyclerView.class);
    target.goodsAmountMoney = Utils.findRequiredViewAsType(source, R.id.goods_amount_money, "field 'goodsAmountMoney'", TextView.class);
    target.editGoodsAmount = Utils.findRequiredViewAsType(source, R.id.edit_goods_amount, "field 'editGoodsAmount'", TextView.class);
    target.logisticFeeId = Utils.findRequiredViewAsType(source, R.id.logistic_fee_id, "field 'logisticFeeId'", TextView.class);
    target.editLogisticFeeId = Utils.findRequiredViewAsType(source, R.id.edit_logistic_fee_id, "field 'editLogisticFeeId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel_, "field 'cbShopcartSel_' and method 'onClick'");
    target.cbShopcartSel_ = Utils.castView(view, R.id.cb_shopcart_sel_, "field 'cbShopcartSel_'", CheckBox.class);
    cbShopcartSel_View = view;
    // All five listeners call the same target.onClick with the clicked view, so the activity must
    // tell them apart by the view it receives. The debouncing base class ignores clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel, "field 'cbShopcartSel' and method 'onClick'");
    target.cbShopcartSel = Utils.castView(view, R.id.cb_shopcart_sel, "field 'cbShopcartSel'", CheckBox.class);
    cbShopcartSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTxStarCn = Utils.findRequiredViewAsType(source, R.id.id_tx_star_cn, "field 'idTxStarCn'", TextView.class);
    target.etShopStreet = Utils.findRequiredViewAsType(source, R.id.et_shop_street, "field 'etShopStreet'", EditText.class);
    target.idTxStarCnBp = Utils.findRequiredViewAsType(source, R.id.id_tx_star_cn_bp, "field 'idTxStarCnBp'", TextView.class);
    target.txBalanceView = Utils.findRequiredViewAsType(source, R.id.tx_balance_view, "field 'txBalanceView'", TextView.class);
    target.idTxStarBpd = Utils.findRequiredViewAsType(source, R.id.id_tx_star_bpd, "field 'idTxStarBpd'", TextView.class);
    target.etShopStreetMessage = Utils.findRequiredViewAsType(source, R.id.et_shop_street_message, "field 'etShopStreetMessage'", EditText.class);
    target.llPaydeposit = Utils.findRequiredViewAsType(source, R.id.ll_paydeposit, "field 'llPaydeposit'", LinearLayout.class);
    target.idTxStarPay = Utils.findRequiredViewAsType(source, R.id.id_tx_star_pay, "field 'idTxStarPay'", TextView.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel_pay, "field 'cbShopcartSelPay' and method 'onClick'");
    target.cbShopcartSelPay = Utils.castView(view, R.id.cb_shopcart_sel_pay, "field 'cbShopcartSelPay'", CheckBox.class);
    cbShopcartSelPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel_pay_two, "field 'cbShopcartSelPayTwo' and method 'onClick'");
    target.cbShopcartSelPayTwo = Utils.castView(view, R.id.cb_shopcart_sel_pay_two, "field 'cbShopcartSelPayTwo'", CheckBox.class);
    cbShopcartSelPayTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_remark_v = Utils.findRequiredViewAsType(source, R.id.ll_remark_v, "field 'll_remark_v'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call because the target field is cleared before any
   * other work; the local copy is what the resets below use.
   */
  @Override
  public void unbind() {
    BillEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNoText = null;
    target.tvOrderNo = null;
    target.tvOrderDateText = null;
    target.tvOrderData = null;
    target.tvCreateTime = null;
    target.tvOrderNoCreate = null;
    target.tvOrderPaymentWayText = null;
    target.tvOrderPaymentWay = null;
    target.rvOrderItems = null;
    target.goodsAmountMoney = null;
    target.editGoodsAmount = null;
    target.logisticFeeId = null;
    target.editLogisticFeeId = null;
    target.cbShopcartSel_ = null;
    target.cbShopcartSel = null;
    target.idTxStarCn = null;
    target.etShopStreet = null;
    target.idTxStarCnBp = null;
    target.txBalanceView = null;
    target.idTxStarBpd = null;
    target.etShopStreetMessage = null;
    target.llPaydeposit = null;
    target.idTxStarPay = null;
    target.TotalPrice = null;
    target.cbShopcartSelPay = null;
    target.cbShopcartSelPayTwo = null;
    target.btNext = null;
    target.ll_remark_v = null;

    // Clearing each listener before dropping the view reference releases the anonymous listener
    // and, with it, the captured activity.
    cbShopcartSel_View.setOnClickListener(null);
    cbShopcartSel_View = null;
    cbShopcartSelView.setOnClickListener(null);
    cbShopcartSelView = null;
    cbShopcartSelPayView.setOnClickListener(null);
    cbShopcartSelPayView = null;
    cbShopcartSelPayTwoView.setOnClickListener(null);
    cbShopcartSelPayTwoView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
