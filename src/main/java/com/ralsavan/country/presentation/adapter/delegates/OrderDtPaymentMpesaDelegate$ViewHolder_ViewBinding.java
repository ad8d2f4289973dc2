/*
 * Wires the twelve views of an M-Pesa payment row into the matching fields of
 * OrderDtPaymentMpesaDelegate.ViewHolder, and later releases them. ButterKnife.bind in the
 * holder's constructor finds this class by name: the holder's binary name plus _ViewBinding. It
 * then runs the constructor, which looks each view up by id under the given root. unbind is the
 * one-shot reverse: it clears the stored holder first, then nulls every field the constructor set.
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

public class OrderDtPaymentMpesaDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private OrderDtPaymentMpesaDelegate.ViewHolder target;

  @UiThread
  public OrderDtPaymentMpesaDelegate$ViewHolder_ViewBinding(
      OrderDtPaymentMpesaDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the message names the quoted field. So the layout and the holder's @BindView fields must
    // agree.
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentTool = Utils.findRequiredViewAsType(source, R.id.tv_payment_tool, "field 'tvPaymentTool'", TextView.class);
    target.llPaymentTool = Utils.findRequiredViewAsType(source, R.id.ll_payment_tool, "field 'llPaymentTool'", LinearLayout.class);
    target.tvPaymentKyc = Utils.findRequiredViewAsType(source, R.id.tv_payment_kyc, "field 'tvPaymentKyc'", TextView.class);
    target.llPaymentKyc = Utils.findRequiredViewAsType(source, R.id.ll_payment_kyc, "field 'llPaymentKyc'", LinearLayout.class);
    target.tvPaymentMsisdn = Utils.findRequiredViewAsType(source, R.id.tv_payment_msisdn, "field 'tvPaymentMsisdn'", TextView.class);
    target.llPaymentMsisdn = Utils.findRequiredViewAsType(source, R.id.ll_payment_msisdn, "field 'llPaymentMsisdn'", LinearLayout.class);
    target.tvPaymentPaymentCode = Utils.findRequiredViewAsType(source, R.id.tv_payment_payment_code, "field 'tvPaymentPaymentCode'", TextView.class);
    target.llPaymentPaymentCode = Utils.findRequiredViewAsType(source, R.id.ll_payment_payment_code, "field 'llPaymentPaymentCode'", LinearLayout.class);
    target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
    target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDtPaymentMpesaDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind fail at the check above
    // instead of running again.
    this.target = null;

    target.tvPaymentTitle = null;
    target.tvPaymentType = null;
    target.tvPaymentTool = null;
    target.llPaymentTool = null;
    target.tvPaymentKyc = null;
    target.llPaymentKyc = null;
    target.tvPaymentMsisdn = null;
    target.llPaymentMsisdn = null;
    target.tvPaymentPaymentCode = null;
    target.llPaymentPaymentCode = null;
    target.tvPaymentTotal = null;
    target.rvPaymetEvidence = null;
  }
}
