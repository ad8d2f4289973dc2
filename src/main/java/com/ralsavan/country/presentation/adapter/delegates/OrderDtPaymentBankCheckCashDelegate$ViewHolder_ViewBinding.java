/*
 * Wires each view field of the payment record ViewHolder to its widget in the item layout, and
 * clears those fields again. The constructor looks up every id under the given source view and
 * stores the typed widget on the target holder. unbind drops the target and nulls the same fields.
 * Each binding object serves one holder and can be unbound only once.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDtPaymentBankCheckCashDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set in the constructor and set to null by
   * unbind, which is how a second unbind call is detected.
   */
  private OrderDtPaymentBankCheckCashDelegate.ViewHolder target;

  /**
   * Runs on the UI thread, as the annotation marks. Each lookup searches the source view for the
   * id and casts the result to the given class. A missing id or a wrong widget type ends in an
   * exception, so the layout must contain every one of these ids.
   */
  @UiThread
  public OrderDtPaymentBankCheckCashDelegate$ViewHolder_ViewBinding(
      OrderDtPaymentBankCheckCashDelegate.ViewHolder target, View source) {
    // The target is stored before any lookup so that unbind can later reach the same holder.
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentFinanceService = Utils.findRequiredViewAsType(source, R.id.tv_payment_finance_service, "field 'tvPaymentFinanceService'", TextView.class);
    target.llPaymentFinanceService = Utils.findRequiredViewAsType(source, R.id.ll_payment_finance_service, "field 'llPaymentFinanceService'", LinearLayout.class);
    target.tvPaymentFinanceBank = Utils.findRequiredViewAsType(source, R.id.tv_payment_finance_bank, "field 'tvPaymentFinanceBank'", TextView.class);
    target.llPaymentFinanceBank = Utils.findRequiredViewAsType(source, R.id.ll_payment_finance_bank, "field 'llPaymentFinanceBank'", LinearLayout.class);
    target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
    target.llSwiftCode = Utils.findRequiredViewAsType(source, R.id.ll_swift_code, "field 'llSwiftCode'", LinearLayout.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.llBankAddress = Utils.findRequiredViewAsType(source, R.id.ll_bank_address, "field 'llBankAddress'", LinearLayout.class);
    target.tvBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary, "field 'tvBeneficiary'", TextView.class);
    target.llBeneficiary = Utils.findRequiredViewAsType(source, R.id.ll_beneficiary, "field 'llBeneficiary'", LinearLayout.class);
    target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tvFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    target.tvFeeRate = Utils.findRequiredViewAsType(source, R.id.tv_fee_rate, "field 'tvFeeRate'", TextView.class);
    target.llFeeRate = Utils.findRequiredViewAsType(source, R.id.ll_fee_rate, "field 'llFeeRate'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // llPartBankCheck and llPartCash are the two section containers that the delegate shows or
    // hides by payment type.
    target.llPartBankCheck = Utils.findRequiredViewAsType(source, R.id.ll_part_bank_check, "field 'llPartBankCheck'", LinearLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.llStationName = Utils.findRequiredViewAsType(source, R.id.ll_station_name, "field 'llStationName'", LinearLayout.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.llStationAddress = Utils.findRequiredViewAsType(source, R.id.ll_station_address, "field 'llStationAddress'", LinearLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    target.llPartCash = Utils.findRequiredViewAsType(source, R.id.ll_part_cash, "field 'llPartCash'", LinearLayout.class);
    target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
    target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    // The field and id keep the spelling rvPaymetEvidence, so a rename must change the layout id,
    // the holder field and this line together.
    target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDtPaymentBankCheckCashDelegate.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of nulling fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding is marked as unbound even while
    // the holder's fields are still being reset.
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder no longer references the
    // layout's widgets. A field added to the constructor needs a matching line here.
    target.tvPaymentTitle = null;
    target.tvPaymentType = null;
    target.tvPaymentFinanceService = null;
    target.llPaymentFinanceService = null;
    target.tvPaymentFinanceBank = null;
    target.llPaymentFinanceBank = null;
    target.tvSwiftCode = null;
    target.llSwiftCode = null;
    target.tvBankAddress = null;
    target.llBankAddress = null;
    target.tvBeneficiary = null;
    target.llBeneficiary = null;
    target.tvFeeType = null;
    target.llFeeType = null;
    target.tvFeeRate = null;
    target.llFeeRate = null;
    target.tvFee = null;
    target.llPartBankCheck = null;
    target.tvStationName = null;
    target.llStationName = null;
    target.tvStationAddress = null;
    target.llStationAddress = null;
    target.tvMobile = null;
    target.llMobile = null;
    target.tvTel = null;
    target.llTel = null;
    target.llPartCash = null;
    target.tvPaymentTotal = null;
    target.tvPaymentPaid = null;
    target.tvPaymentTime = null;
    target.rvPaymetEvidence = null;
  }
}
