/*
 * Finds the two entry fields and the photo grid by id in a root view and assigns them to the
 * activity's fields, then sets them back to null on unbind. Each lookup is required, so a layout
 * missing any of the three ids fails during construction.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApplyAddIncomeInfoActivity_ViewBinding implements Unbinder {
  private CreditApplyAddIncomeInfoActivity target;

  public CreditApplyAddIncomeInfoActivity_ViewBinding(CreditApplyAddIncomeInfoActivity target) {
    // With no root view given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyAddIncomeInfoActivity_ViewBinding(CreditApplyAddIncomeInfoActivity target,
      View source) {
    this.target = target;

    target.etCreditIncomeSource = Utils.findRequiredViewAsType(source, R.id.et_credit_income_source, "field 'etCreditIncomeSource'", EditText.class);
    target.etCreditExplanation = Utils.findRequiredViewAsType(source, R.id.et_credit_explanation, "field 'etCreditExplanation'", EditText.class);
    target.rvIncomePhotos = Utils.findRequiredViewAsType(source, R.id.rv_income_photos, "field 'rvIncomePhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditApplyAddIncomeInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditIncomeSource = null;
    target.etCreditExplanation = null;
    target.rvIncomePhotos = null;
  }
}
