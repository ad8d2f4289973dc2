/*
 * Binds the tab layout of SupplierCenter2Activity by id. When no source view is given it searches
 * the window decor view, and unbind clears the field again.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.flyco.tablayout.CommonTabLayout;

public class SupplierCenter2Activity_ViewBinding implements Unbinder {
  private SupplierCenter2Activity target;

  public SupplierCenter2Activity_ViewBinding(SupplierCenter2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierCenter2Activity_ViewBinding(SupplierCenter2Activity target, View source) {
    this.target = target;
    target.supplierCenter2FragmentTabs = Utils.findRequiredViewAsType(source, R.id.supplier_center2_fragment_tabs, "field 'supplierCenter2FragmentTabs'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    SupplierCenter2Activity target = this.target;
    // The target is nulled before its field, so calling unbind a second time throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.supplierCenter2FragmentTabs = null;
  }
}
