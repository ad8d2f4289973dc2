/*
 * Links PersonalPageFragment's tab strip and view pager fields to views looked up by id in a given
 * root view, and fails if either view is missing or has the wrong type. unbind clears both fields
 * again.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class PersonalPageFragment_ViewBinding implements Unbinder {
  private PersonalPageFragment target;

  public PersonalPageFragment_ViewBinding(PersonalPageFragment target, View source) {
    this.target = target;

    target.tbTabs = Utils.findRequiredViewAsType(source, R.id.tb_tabs, "field 'tbTabs'", TabLayout.class);
    target.vpPages = Utils.findRequiredViewAsType(source, R.id.vp_pages, "field 'vpPages'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonalPageFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTabs = null;
    target.vpPages = null;
  }
}
