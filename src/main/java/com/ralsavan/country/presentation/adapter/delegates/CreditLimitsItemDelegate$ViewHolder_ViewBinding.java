/*
 * Connects the credit limit row holder's fields to the views of its inflated row and releases them
 * on unbind. Each field is resolved by resource id with a required, type-checked lookup, so a
 * missing id or wrong widget type throws at construction and names the field. unbind may run once:
 * it clears the stored holder, then nulls all nine fields, and a second call throws
 * IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditLimitsItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CreditLimitsItemDelegate.ViewHolder target;

  @UiThread
  public CreditLimitsItemDelegate$ViewHolder_ViewBinding(CreditLimitsItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // arrow is bound as an ImageView; the delegate binds it but never sets anything on it.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.totalCredit = Utils.findRequiredViewAsType(source, R.id.total_credit, "field 'totalCredit'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tv_total_credit, "field 'tvTotalCredit'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.available, "field 'available'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.used = Utils.findRequiredViewAsType(source, R.id.used, "field 'used'", TextView.class);
    target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditLimitsItemDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the check above.
    this.target = null;

    target.arrow = null;
    target.totalCredit = null;
    target.tvTotalCredit = null;
    target.tvAvailable = null;
    target.available = null;
    target.tvUsed = null;
    target.used = null;
    target.supplier = null;
    target.tvSupplier = null;
  }
}
