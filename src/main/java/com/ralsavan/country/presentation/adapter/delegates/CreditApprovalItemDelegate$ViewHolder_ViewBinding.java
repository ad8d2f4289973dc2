/*
 * Wires each view field of a credit approval row holder to its view in the inflated row, and
 * clears the fields again on unbind. The constructor looks up every view by resource id with a
 * required, type-checked lookup. A row layout that lacks one of these ids, or holds a different
 * widget type, therefore fails at bind time with the field name in the message. unbind drops the
 * stored holder first and then nulls every field, and a second call throws.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApprovalItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CreditApprovalItemDelegate.ViewHolder target;

  @UiThread
  public CreditApprovalItemDelegate$ViewHolder_ViewBinding(CreditApprovalItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a quoted field description, which is used in the exception message if the
    // id is absent from the row or the view is not of the requested class.
    target.applicationDate = Utils.findRequiredViewAsType(source, R.id.application_date, "field 'applicationDate'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_audit_remark, "field 'tvAuditRemark'", TextView.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, R.id.credit_limit, "field 'creditLimit'", TextView.class);
    target.tvCreditLimit = Utils.findRequiredViewAsType(source, R.id.tv_credit_limit, "field 'tvCreditLimit'", TextView.class);
    target.approvalDate = Utils.findRequiredViewAsType(source, R.id.approval_date, "field 'approvalDate'", TextView.class);
    target.tvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approval_date, "field 'tvApprovalDate'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // ll_opt is bound as a LinearLayout, the container the delegate shows or hides around the
    // three action buttons.
    target.ll_opt = Utils.findRequiredViewAsType(source, R.id.ll_opt, "field 'll_opt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditApprovalItemDelegate.ViewHolder target = this.target;
    // Unbinding is allowed only once per binder instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind on this binder hits the exception
    // above.
    this.target = null;

    target.applicationDate = null;
    target.tvApplicationDate = null;
    target.supplier = null;
    target.tvSupplier = null;
    target.tvAuditRemark = null;
    target.creditLimit = null;
    target.tvCreditLimit = null;
    target.approvalDate = null;
    target.tvApprovalDate = null;
    target.btnEdit = null;
    target.btnCancel = null;
    target.btnDelete = null;
    target.ll_opt = null;
  }
}
