/*
 * Wires four views from a CategoryActivity's layout into its fields and later clears them. The
 * one-argument constructor looks them up in the window's decor view. The two-argument constructor
 * looks them up in any given source view. Construction fails if any id is missing or holds a view
 * of another type. After that, unbind may run only once, and it leaves every bound field null.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.tools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'tools'", LinearLayout.class);
    target.toolsScrollview = Utils.findRequiredViewAsType(source, R.id.tools_scrollview, "field 'toolsScrollview'", ScrollView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.goods_pager, "field 'viewpager'", ViewPager.class);
    target.activityCategory2 = Utils.findRequiredViewAsType(source, R.id.activity_category2, "field 'activityCategory2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind finds target already null and throws, so a repeated teardown is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tools = null;
    target.toolsScrollview = null;
    target.viewpager = null;
    target.activityCategory2 = null;
  }
}
