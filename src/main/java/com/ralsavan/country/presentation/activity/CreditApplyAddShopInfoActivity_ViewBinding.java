/*
 * ButterKnife binding for the shop-info form: it looks up the six annotated views by id and
 * assigns them to the activity's fields, and unbind clears them again.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApplyAddShopInfoActivity_ViewBinding implements Unbinder {
  private CreditApplyAddShopInfoActivity target;

  public CreditApplyAddShopInfoActivity_ViewBinding(CreditApplyAddShopInfoActivity target) {
    // When only the activity is given, views are searched from the window's decor view, so binding
    // needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyAddShopInfoActivity_ViewBinding(CreditApplyAddShopInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted field name appears in that error.
    target.etCreditShopName = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_name, "field 'etCreditShopName'", EditText.class);
    target.etCreditArea = Utils.findRequiredViewAsType(source, R.id.et_credit_area, "field 'etCreditArea'", EditText.class);
    target.tvCreditAddUnit = Utils.findRequiredViewAsType(source, R.id.tv_credit_add_unit, "field 'tvCreditAddUnit'", TextView.class);
    target.etCreditAnnualTurnover = Utils.findRequiredViewAsType(source, R.id.et_credit_annual_turnover, "field 'etCreditAnnualTurnover'", EditText.class);
    target.etCreditShopAddress = Utils.findRequiredViewAsType(source, R.id.et_credit_shop_address, "field 'etCreditShopAddress'", EditText.class);
    target.rvShopPhotos = Utils.findRequiredViewAsType(source, R.id.rv_shop_photos, "field 'rvShopPhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditApplyAddShopInfoActivity target = this.target;
    // A second unbind throws; nulling target first is what makes that check work, and nulling the
    // fields drops the activity's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreditShopName = null;
    target.etCreditArea = null;
    target.tvCreditAddUnit = null;
    target.etCreditAnnualTurnover = null;
    target.etCreditShopAddress = null;
    target.rvShopPhotos = null;
  }
}
