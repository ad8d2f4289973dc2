/*
 * Generated view binding that assigns the activity's three text fields and three photo grids by id
 * and clears them again. Lookup fails if a view is missing or has the wrong type. unbind can run
 * once per instance.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApplyAddCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value marks the bindings as already cleared.
   */
  private CreditApplyAddCarInfoActivity target;

  @UiThread
  public CreditApplyAddCarInfoActivity_ViewBinding(CreditApplyAddCarInfoActivity target) {
    // Searches the whole window's decor view, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditApplyAddCarInfoActivity_ViewBinding(CreditApplyAddCarInfoActivity target,
      View source) {
    this.target = target;

    target.etCreditBrand = Utils.findRequiredViewAsType(source, R.id.et_credit_brand, "field 'etCreditBrand'", EditText.class);
    target.etCreditModel = Utils.findRequiredViewAsType(source, R.id.et_credit_model, "field 'etCreditModel'", EditText.class);
    target.etCreditNumber = Utils.findRequiredViewAsType(source, R.id.et_credit_number, "field 'etCreditNumber'", EditText.class);
    target.rvLicensePhotos = Utils.findRequiredViewAsType(source, R.id.rv_license_photos, "field 'rvLicensePhotos'", RecyclerView.class);
    target.rvCertificatePhotos = Utils.findRequiredViewAsType(source, R.id.rv_certificate_photos, "field 'rvCertificatePhotos'", RecyclerView.class);
    target.rvCarPhotos = Utils.findRequiredViewAsType(source, R.id.rv_car_photos, "field 'rvCarPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditApplyAddCarInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditBrand = null;
    target.etCreditModel = null;
    target.etCreditNumber = null;
    target.rvLicensePhotos = null;
    target.rvCertificatePhotos = null;
    target.rvCarPhotos = null;
  }
}
