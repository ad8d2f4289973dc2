/*
 * Connects GoodListV2Activity's annotated fields to views in its layout by id and sends clicks on
 * tv_search and tv_clear to the activity's onClick. Each required lookup fails with an exception
 * naming the field when the view is missing or has the wrong type. unbind later clears every field
 * and detaches both listeners.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;
import com.google.android.material.tabs.TabLayout;

public class GoodListV2Activity_ViewBinding implements Unbinder {
  private GoodListV2Activity target;

  /**
   * Kept so that unbind can detach the listener set on the tv_search view; the next field does the
   * same for tv_clear.
   */
  private View view7f090f36;

  private View view7f090c94;

  /**
   * Given only the activity, lookups start from its window's decor view, which covers the whole
   * window.
   */
  public GoodListV2Activity_ViewBinding(GoodListV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodListV2Activity_ViewBinding(final GoodListV2Activity target, View source) {
    this.target = target;

    View view;
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleModel = Utils.findRequiredViewAsType(source, R.id.tv_title_model, "field 'tvTitleModel'", TextView.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.etPriceMin = Utils.findRequiredViewAsType(source, R.id.et_price_min, "field 'etPriceMin'", EditText.class);
    target.etPriceMax = Utils.findRequiredViewAsType(source, R.id.et_price_max, "field 'etPriceMax'", EditText.class);
    target.frgGoodsFrom = Utils.findRequiredViewAsType(source, R.id.frg_goods_from, "field 'frgGoodsFrom'", FlowRadioGroup.class);
    // One lookup serves both the tvSearch field and its click listener, and castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", Button.class);
    view7f090f36 = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable task
    // it posts, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llPrice'", LinearLayout.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    // tv_clear is bound only for its click, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view7f090c94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Detaching the
   * listeners drops their references to the activity, and nulling the fields drops the activity's
   * references to the views.
   */
  @Override
  public void unbind() {
    GoodListV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentViewpager = null;
    target.tabLayout = null;
    target.vLine = null;
    target.etProductName = null;
    target.etProductId = null;
    target.tvTitleName = null;
    target.tvTitleModel = null;
    target.etProductModel = null;
    target.etPriceMin = null;
    target.etPriceMax = null;
    target.frgGoodsFrom = null;
    target.tvSearch = null;
    target.llDrawableRight = null;
    target.llFrom = null;
    target.llPrice = null;
    target.dlDrawer = null;

    view7f090f36.setOnClickListener(null);
    view7f090f36 = null;
    view7f090c94.setOnClickListener(null);
    view7f090c94 = null;
  }
}
