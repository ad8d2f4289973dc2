// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.R;

/**
 * Binds the uncompleted-status container, the tab strip and the content pager of the order layout
 * onto the fragment, and clears them again in unbind; no click listeners are involved.
 */
public class AMPOrderFragment_ViewBinding implements Unbinder {
  private AMPOrderFragment target;

  @UiThread
  public AMPOrderFragment_ViewBinding(final AMPOrderFragment target, View source) {
    this.target = target;

    target.llUncompletedStatus = Utils.findRequiredViewAsType(source, R.id.ll_uncompleted_status, "field 'llUncompletedStatus'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMPOrderFragment target = this.target;
    // A second unbind on the same instance throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding the old views after they are torn down.
    target.llUncompletedStatus = null;
    target.tabLayout = null;
    target.contentViewpager = null;
  }
}
