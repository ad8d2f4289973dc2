/*
 * ButterKnife binding for CreditApplyAddOtherInfoActivity. The constructors look up the five views
 * by id in the given root, the window's decor view by default, and assign them to the activity's
 * fields. unbind sets them back to null. findRequiredViewAsType throws when an id is missing or
 * the view has another type, so the layout and the fields must stay in step.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApplyAddOtherInfoActivity_ViewBinding implements Unbinder {
  private CreditApplyAddOtherInfoActivity target;

  public CreditApplyAddOtherInfoActivity_ViewBinding(CreditApplyAddOtherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyAddOtherInfoActivity_ViewBinding(CreditApplyAddOtherInfoActivity target,
      View source) {
    this.target = target;

    target.etCreditAssetName = Utils.findRequiredViewAsType(source, R.id.et_credit_asset_name, "field 'etCreditAssetName'", EditText.class);
    target.tvCreditAddUnit = Utils.findRequiredViewAsType(source, R.id.tv_credit_add_unit, "field 'tvCreditAddUnit'", TextView.class);
    target.etCreditValue = Utils.findRequiredViewAsType(source, R.id.et_credit_value, "field 'etCreditValue'", EditText.class);
    target.rvOtherPhotos = Utils.findRequiredViewAsType(source, R.id.rv_other_photos, "field 'rvOtherPhotos'", RecyclerView.class);
    target.etCreditDesc = Utils.findRequiredViewAsType(source, R.id.et_credit_desc, "field 'etCreditDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditApplyAddOtherInfoActivity target = this.target;
    // The target is cleared before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditAssetName = null;
    target.tvCreditAddUnit = null;
    target.etCreditValue = null;
    target.rvOtherPhotos = null;
    target.etCreditDesc = null;
  }
}
