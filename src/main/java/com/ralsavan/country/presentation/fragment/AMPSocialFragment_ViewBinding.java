// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.R;

/**
 * Binds a TabLayout and a ViewPager from the social layout onto the fragment; unbind clears both
 * and can run only once.
 */
public class AMPSocialFragment_ViewBinding implements Unbinder {
  private AMPSocialFragment target;

  @UiThread
  public AMPSocialFragment_ViewBinding(final AMPSocialFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException when source has no view with this id or that view is not a
    // TabLayout, so the layout must contain both ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPageId = Utils.findRequiredViewAsType(source, R.id.viewPageId, "field 'viewPageId'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMPSocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears both references so the fragment keeps no views past unbind.
    target.tabLayout = null;
    target.viewPageId = null;
  }
}
