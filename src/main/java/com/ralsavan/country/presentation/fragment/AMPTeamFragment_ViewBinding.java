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
 * Binds a TabLayout and a ViewPager onto the team fragment; unbind clears both and can run only
 * once per instance.
 */
public class AMPTeamFragment_ViewBinding implements Unbinder {
  private AMPTeamFragment target;

  @UiThread
  public AMPTeamFragment_ViewBinding(final AMPTeamFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view has
    // another type, and the fields set before it stay set.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMPTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment holds no views after unbind.
    target.tabLayout = null;
    target.contentViewpager = null;
  }
}
