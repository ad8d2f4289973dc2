/*
 * Connects the promotion fragment's three annotated view fields to views found under a given root,
 * and sets them back to null on unbind.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class PersonalPagePromotionMainFragment_ViewBinding implements Unbinder {
  private PersonalPagePromotionMainFragment target;

  @UiThread
  public PersonalPagePromotionMainFragment_ViewBinding(PersonalPagePromotionMainFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field that failed.
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpPromotions = Utils.findRequiredViewAsType(source, R.id.vp_promotions, "field 'vpPromotions'", ViewPager.class);
    target.llMailContainer = Utils.findRequiredViewAsType(source, R.id.ll_mail_container, "field 'llMailContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPagePromotionMainFragment target = this.target;
    // Once target has been cleared, a second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabs = null;
    target.vpPromotions = null;
    target.llMailContainer = null;
  }
}
