/*
 * Connects the activity's six view fields to the views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root; the two-argument one looks up
 * each id with findRequiredViewAsType, which throws with the field name in its message if a view
 * is missing or has the wrong type. unbind clears the target first, then sets every field to null.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApplyAddPropertyInfoActivity_ViewBinding implements Unbinder {
  private CreditApplyAddPropertyInfoActivity target;

  public CreditApplyAddPropertyInfoActivity_ViewBinding(
      CreditApplyAddPropertyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyAddPropertyInfoActivity_ViewBinding(
      CreditApplyAddPropertyInfoActivity target, View source) {
    this.target = target;

    target.etCreditPropertyName = Utils.findRequiredViewAsType(source, R.id.et_credit_property_name, "field 'etCreditPropertyName'", EditText.class);
    target.etPropertyArea = Utils.findRequiredViewAsType(source, R.id.et_property_area, "field 'etPropertyArea'", EditText.class);
    target.tvCreditAddUnit = Utils.findRequiredViewAsType(source, R.id.tv_credit_add_unit, "field 'tvCreditAddUnit'", TextView.class);
    target.etCreditPropertyValue = Utils.findRequiredViewAsType(source, R.id.et_credit_property_value, "field 'etCreditPropertyValue'", EditText.class);
    target.etCreditPropertyAddress = Utils.findRequiredViewAsType(source, R.id.et_credit_property_address, "field 'etCreditPropertyAddress'", EditText.class);
    target.rvPropertyPhotos = Utils.findRequiredViewAsType(source, R.id.rv_property_photos, "field 'rvPropertyPhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditApplyAddPropertyInfoActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditPropertyName = null;
    target.etPropertyArea = null;
    target.tvCreditAddUnit = null;
    target.etCreditPropertyValue = null;
    target.etCreditPropertyAddress = null;
    target.rvPropertyPhotos = null;
  }
}
