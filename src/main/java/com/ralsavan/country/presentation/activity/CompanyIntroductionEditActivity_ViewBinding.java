/*
 * Binds CompanyIntroductionEditActivity's edit box and routes clicks on the back and save views to
 * its onClick through ButterKnife's debouncing listener. Both clickable views are kept in fields
 * so that unbind can detach their listeners. unbind throws if it is called twice, and it nulls the
 * activity's field.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CompanyIntroductionEditActivity_ViewBinding implements Unbinder {
  private CompanyIntroductionEditActivity target;

  /**
   * Kept only so unbind can clear the back view's listener; view7f090f34 does the same for the
   * save view.
   */
  private View view7f090552;

  private View view7f090f34;

  public CompanyIntroductionEditActivity_ViewBinding(CompanyIntroductionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyIntroductionEditActivity_ViewBinding(final CompanyIntroductionEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.editShopname = Utils.findRequiredViewAsType(source, R.id.edit_shopname, "field 'editShopname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090552 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on save is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f090f34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyIntroductionEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editShopname = null;

    // Removing the listeners drops their reference to the released activity.
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f090f34.setOnClickListener(null);
    view7f090f34 = null;
  }
}
