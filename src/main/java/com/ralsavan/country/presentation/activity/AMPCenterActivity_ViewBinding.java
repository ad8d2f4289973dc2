/*
 * Assigns AMPCenterActivity's mTabLayout from the ctl_tabs view, searching the window's decor view
 * when no root is given; findRequiredViewAsType throws if that view is missing or not a
 * CommonTabLayout. unbind clears it once and throws if repeated.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.flyco.tablayout.CommonTabLayout;

public class AMPCenterActivity_ViewBinding implements Unbinder {
  private AMPCenterActivity target;

  public AMPCenterActivity_ViewBinding(AMPCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AMPCenterActivity_ViewBinding(AMPCenterActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tabs, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    AMPCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
