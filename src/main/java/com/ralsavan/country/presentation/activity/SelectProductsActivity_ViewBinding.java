/*
 * Binds SelectProductsActivity's tabs, pager, search fields, drawer and labels to views found by
 * id under a root view, and routes taps on the done label to the activity's onClick(), which
 * finishes it. unbind() reverses this exactly once: it nulls the bound fields and detaches the
 * done listener so the view stops referencing the activity.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class SelectProductsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null here marks the bindings as already cleared.
   */
  private SelectProductsActivity target;

  /**
   * Kept apart from target.tvDone so the listener can be removed after the activity's field is
   * nulled.
   */
  private View tvDoneView;

  public SelectProductsActivity_ViewBinding(SelectProductsActivity target) {
    // Searches the whole window's decor view, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductsActivity_ViewBinding(final SelectProductsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has another class;
    // the quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llUncompletedStatus = Utils.findRequiredViewAsType(source, R.id.ll_uncompleted_status, "field 'llUncompletedStatus'", LinearLayout.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // Fetched untyped first because the same view backs both the tvDone field and the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
    target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    SelectProductsActivity target = this.target;
    // Calling unbind() twice fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.llUncompletedStatus = null;
    target.contentViewpager = null;
    target.clMainContentLayout = null;
    target.tvSelected = null;
    target.tvDone = null;
    target.etProductName = null;
    target.etProductId = null;
    target.etProductModel = null;
    target.tvSearch = null;
    target.llDrawableRight = null;
    target.dlDrawer = null;

    // Removing the listener drops the view's link to the activity, since the listener captures
    // target.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
