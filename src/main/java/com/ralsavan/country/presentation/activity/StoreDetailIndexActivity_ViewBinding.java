// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;

/**
 * Binds six views of StoreDetailIndexActivity, including a Kanner2 and a TabLayout with its
 * ViewPager. It registers no listeners, so unbind only nulls fields.
 */
public class StoreDetailIndexActivity_ViewBinding implements Unbinder {
  private StoreDetailIndexActivity target;

  /**
   * Uses the decor view as root; call it after the content view is set, or the first required
   * lookup throws.
   */
  @UiThread
  public StoreDetailIndexActivity_ViewBinding(StoreDetailIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailIndexActivity_ViewBinding(final StoreDetailIndexActivity target, View source) {
    this.target = target;

    // Each lookup stands on its own, so their order has no effect. A missing id or a wrong view
    // class throws IllegalStateException with the quoted field name.
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", Kanner2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  /**
   * Nulls target first so a second call fails at once with IllegalStateException, then clears the
   * six fields so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreDetailIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStorePic = null;
    target.tabLayout = null;
    target.contentViewpager = null;
    target.flMainContent = null;
    target.tvTitle = null;
    target.tvLocation = null;
  }
}
