/*
 * Connects the fragment's annotated fields and click handler to views inside the given root view.
 * Each field is looked up by resource id and must exist with the declared type. The five clickable
 * views also get a listener that forwards to the fragment's onClick, and those views are kept in
 * fields here. unbind reverses this by clearing the fragment's view fields and removing the
 * listeners, and it may be called only once.
 */
package com.ralsavan.country.presentation.fragment;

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

public class BillApplyFrom3QuestionsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to reject a second call.
   */
  private BillApplyFrom3QuestionsFragment target;

  /**
   * Holds a view that received a click listener, so that unbind can remove the listener later.
   */
  private View view7f0901f5;

  private View view7f0901f6;

  private View view7f0901f8;

  private View view7f0901f9;

  private View view7f09018e;

  public BillApplyFrom3QuestionsFragment_ViewBinding(
      final BillApplyFrom3QuestionsFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, raises an exception whose message uses the quoted
    // field description.
    target.imgDirectCa = Utils.findRequiredViewAsType(source, R.id.img_direct_ca, "field 'imgDirectCa'", TextView.class);
    target.imgDirectCn = Utils.findRequiredViewAsType(source, R.id.img_direct_cn, "field 'imgDirectCn'", EditText.class);
    target.imgDirectEmn = Utils.findRequiredViewAsType(source, R.id.img_direct_emn, "field 'imgDirectEmn'", TextView.class);
    // Clickable views are found and cast in two steps because the found view is also needed for
    // its listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel, "field 'cbShopcartSel' and method 'onClick'");
    target.cbShopcartSel = Utils.castView(view, R.id.cb_shopcart_sel, "field 'cbShopcartSel'", CheckBox.class);
    view7f0901f5 = view;
    // The debouncing listener ignores a click that comes too soon after another, then passes the
    // view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel_, "field 'cbShopcartSel_' and method 'onClick'");
    target.cbShopcartSel_ = Utils.castView(view, R.id.cb_shopcart_sel_, "field 'cbShopcartSel_'", CheckBox.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only assigned to fields.
    target.idTxStarCn = Utils.findRequiredViewAsType(source, R.id.id_tx_star_cn, "field 'idTxStarCn'", TextView.class);
    target.etShopStreet = Utils.findRequiredViewAsType(source, R.id.et_shop_street, "field 'etShopStreet'", EditText.class);
    target.idTxStarCnBp = Utils.findRequiredViewAsType(source, R.id.id_tx_star_cn_bp, "field 'idTxStarCnBp'", TextView.class);
    target.idTxStarBpd = Utils.findRequiredViewAsType(source, R.id.id_tx_star_bpd, "field 'idTxStarBpd'", TextView.class);
    target.etShopStreetMessage = Utils.findRequiredViewAsType(source, R.id.et_shop_street_message, "field 'etShopStreetMessage'", EditText.class);
    target.llPaydeposit = Utils.findRequiredViewAsType(source, R.id.ll_paydeposit, "field 'llPaydeposit'", LinearLayout.class);
    target.idTxStarPay = Utils.findRequiredViewAsType(source, R.id.id_tx_star_pay, "field 'idTxStarPay'", TextView.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", TextView.class);
    target.tx_balance = Utils.findRequiredViewAsType(source, R.id.tx_balance_view, "field 'tx_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel_pay, "field 'cbShopcartSelPay' and method 'onClick'");
    target.cbShopcartSelPay = Utils.castView(view, R.id.cb_shopcart_sel_pay, "field 'cbShopcartSelPay'", CheckBox.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_shopcart_sel_pay_two, "field 'cbShopcartSelPayTwo' and method 'onClick'");
    target.cbShopcartSelPayTwo = Utils.castView(view, R.id.cb_shopcart_sel_pay_two, "field 'cbShopcartSelPayTwo'", CheckBox.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopBillMessage = Utils.findRequiredViewAsType(source, R.id.et_shop_bill_message, "field 'etShopBillMessage'", EditText.class);
    // The next button is wired like the checkboxes, so its click also goes through onClick and the
    // same debounce.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillApplyFrom3QuestionsFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping the view hierarchy reachable after
    // unbinding.
    target.imgDirectCa = null;
    target.imgDirectCn = null;
    target.imgDirectEmn = null;
    target.cbShopcartSel = null;
    target.cbShopcartSel_ = null;
    target.idTxStarCn = null;
    target.etShopStreet = null;
    target.idTxStarCnBp = null;
    target.idTxStarBpd = null;
    target.etShopStreetMessage = null;
    target.llPaydeposit = null;
    target.idTxStarPay = null;
    target.TotalPrice = null;
    target.tx_balance = null;
    target.cbShopcartSelPay = null;
    target.cbShopcartSelPayTwo = null;
    target.etShopBillMessage = null;
    target.btNext = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
  }
}
