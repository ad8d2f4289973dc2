/*
 * Binds the credit shop row holder's seven view fields (one image, one button and five text views)
 * to the views of the inflated row, and nulls them on unbind. Lookups are required and
 * type-checked, so a row lacking an id or holding a different widget type throws at construction.
 * unbind works once, and a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditShopItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CreditShopItemDelegate.ViewHolder target;

  @UiThread
  public CreditShopItemDelegate$ViewHolder_ViewBinding(CreditShopItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, with the quoted field description in its message, if the id is absent
    // or the view is not of the given class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.sellOnCreditDays = Utils.findRequiredViewAsType(source, R.id.sell_on_credit_days, "field 'sellOnCreditDays'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.overdueCharge = Utils.findRequiredViewAsType(source, R.id.overdue_charge, "field 'overdueCharge'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
    target.hadYouApplyed = Utils.findRequiredViewAsType(source, R.id.had_you_applyed, "field 'hadYouApplyed'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditShopItemDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind fail at the null check above.
    this.target = null;

    target.ivImage = null;
    target.sellOnCreditDays = null;
    target.tvShopName = null;
    target.overdueCharge = null;
    target.notes = null;
    target.btnApply = null;
    target.hadYouApplyed = null;
  }
}
