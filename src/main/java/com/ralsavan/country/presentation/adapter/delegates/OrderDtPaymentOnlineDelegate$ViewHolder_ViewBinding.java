/*
 * Wires the sixteen views of an online payment row into the fields of
 * OrderDtPaymentOnlineDelegate.ViewHolder and releases them again. ButterKnife.bind in the
 * holder's constructor finds this class by name and runs the constructor, which looks each view up
 * by id under the row root. unbind clears the stored holder first, then nulls every field the
 * constructor set, and it can run only once.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDtPaymentOnlineDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private OrderDtPaymentOnlineDelegate.ViewHolder target;

  @UiThread
  public OrderDtPaymentOnlineDelegate$ViewHolder_ViewBinding(
      OrderDtPaymentOnlineDelegate.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name.
    // So each id here must exist in item_order_detail_payment_record_online with the stated type.
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentTool = Utils.findRequiredViewAsType(source, R.id.tv_payment_tool, "field 'tvPaymentTool'", TextView.class);
    target.llPaymentTool = Utils.findRequiredViewAsType(source, R.id.ll_payment_tool, "field 'llPaymentTool'", LinearLayout.class);
    target.tvPaymentPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.tv_payment_payee_account_name, "field 'tvPaymentPayeeAccountName'", TextView.class);
    target.llPaymentPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.ll_payment_payee_account_name, "field 'llPaymentPayeeAccountName'", LinearLayout.class);
    target.tvReceiverAccount = Utils.findRequiredViewAsType(source, R.id.tv_receiver_account, "field 'tvReceiverAccount'", TextView.class);
    target.llReceiverAccount = Utils.findRequiredViewAsType(source, R.id.ll_receiver_account, "field 'llReceiverAccount'", LinearLayout.class);
    target.tvBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary, "field 'tvBeneficiary'", TextView.class);
    target.llBeneficiary = Utils.findRequiredViewAsType(source, R.id.ll_beneficiary, "field 'llBeneficiary'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
    target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    // The evidence grid is bound like the text views; the holder's bindData sets its adapter and
    // layout manager later.
    target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDtPaymentOnlineDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw at the check above.
    this.target = null;

    // The holder keeps no view references after this, so reusing it needs a fresh bind.
    target.tvPaymentTitle = null;
    target.tvPaymentType = null;
    target.tvPaymentTool = null;
    target.llPaymentTool = null;
    target.tvPaymentPayeeAccountName = null;
    target.llPaymentPayeeAccountName = null;
    target.tvReceiverAccount = null;
    target.llReceiverAccount = null;
    target.tvBeneficiary = null;
    target.llBeneficiary = null;
    target.tvFee = null;
    target.llFee = null;
    target.tvPaymentTotal = null;
    target.tvPaymentPaid = null;
    target.tvPaymentTime = null;
    target.rvPaymetEvidence = null;
  }
}
