/*
 * Fills AMPUserInfoActivity's tab layout field from the given root and clears it again on unbind.
 * It throws if the id is absent or if unbind is called twice.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.flyco.tablayout.CommonTabLayout;

public class AMPUserInfoActivity_ViewBinding implements Unbinder {
  private AMPUserInfoActivity target;

  public AMPUserInfoActivity_ViewBinding(AMPUserInfoActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AMPUserInfoActivity_ViewBinding(AMPUserInfoActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tabs, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    AMPUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
