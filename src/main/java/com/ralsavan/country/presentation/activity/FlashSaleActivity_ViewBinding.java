/*
 * Connects FlashSaleActivity's three bound view fields to the views with matching ids under a root
 * view, and sets them back to null on unbind.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class FlashSaleActivity_ViewBinding implements Unbinder {
  private FlashSaleActivity target;

  public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FlashSaleActivity_ViewBinding(FlashSaleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type, and the error
    // message names the field.
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpFlashSaleAll = Utils.findRequiredViewAsType(source, R.id.vp_flash_sale_all, "field 'vpFlashSaleAll'", ViewPager.class);
    target.llFlashSaleContainer = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_container, "field 'llFlashSaleContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlashSaleActivity target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbind.
    target.tlTabs = null;
    target.vpFlashSaleAll = null;
    target.llFlashSaleContainer = null;
  }
}
