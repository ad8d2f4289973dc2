/*
 * Connects SocialMainFragment's annotated fields and click methods to the views under a given
 * source view. The constructor looks up each required view by id, casts the three field views into
 * the fragment, and attaches debouncing click listeners: the floating button calls onClick, and
 * three bar icons call onClickBar. unbind reverses this once, clearing the fragment's fields and
 * every listener.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SocialMainFragment_ViewBinding implements Unbinder {
  private SocialMainFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View viewFloatingActionButton;

  private View viewIvMessage;

  private View viewIvScan;

  private View viewIvAdd;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type; the description string
   * only names the field or method in that error.
   */
  public SocialMainFragment_ViewBinding(final SocialMainFragment target, View source) {
    this.target = target;

    target.viewPageId = Utils.findRequiredViewAsType(source, R.id.viewPageId, "field 'viewPageId'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onClick'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so rapid taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClickBar'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClickBar'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClickBar'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialMainFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPageId = null;
    target.floatingActionButton = null;
    target.tabLayout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
