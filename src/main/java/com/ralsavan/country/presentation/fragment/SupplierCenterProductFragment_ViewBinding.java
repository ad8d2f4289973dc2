/*
 * Looks up the views of the supplier product screen in a given root view, stores them in the
 * fragment's fields and routes taps on six views to the fragment's single onClick(View). The
 * constructor does every lookup at once, so a layout missing any listed id fails at bind time
 * rather than later. unbind reverses the work: it clears the fragment's fields and detaches every
 * listener, and it may run only once per binding.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class SupplierCenterProductFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; unbind sets it to null, which is how a second call is
   * detected.
   */
  private SupplierCenterProductFragment target;

  /**
   * Each clickable view is kept here as well as on the fragment, because the back, search and
   * search-button views have no fragment field and unbind still has to remove their listeners.
   */
  private View rightDrawerLayoutView;

  private View tvUpdateDateView;

  private View tvToUpdateDateView;

  private View ivBackView;

  private View ivSearchView;

  private View btnSearchView;

  public SupplierCenterProductFragment_ViewBinding(final SupplierCenterProductFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field in its message, if the id is absent or
    // the view has the wrong type.
    target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
    target.viewpagerProduct = Utils.findRequiredViewAsType(source, R.id.viewpager_product, "field 'viewpagerProduct'", ViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Found once as a plain View and then cast, so the same instance both fills the fragment field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.right_drawer_layout, "field 'rightDrawerLayout' and method 'onClick'");
    target.rightDrawerLayout = Utils.castView(view, R.id.right_drawer_layout, "field 'rightDrawerLayout'", RelativeLayout.class);
    rightDrawerLayoutView = view;
    // Debounced listener: repeat taps that arrive before the previous one is handled are dropped,
    // and the tapped view is passed on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editProductName = Utils.findRequiredViewAsType(source, R.id.edit_product_name, "field 'editProductName'", EditText.class);
    target.editProductId = Utils.findRequiredViewAsType(source, R.id.edit_product_id, "field 'editProductId'", EditText.class);
    target.editProductModel = Utils.findRequiredViewAsType(source, R.id.edit_product_model, "field 'editProductModel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_date, "field 'tvUpdateDate' and method 'onClick'");
    target.tvUpdateDate = Utils.castView(view, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    tvUpdateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_update_date, "field 'tvToUpdateDate' and method 'onClick'");
    target.tvToUpdateDate = Utils.castView(view, R.id.tv_to_update_date, "field 'tvToUpdateDate'", TextView.class);
    tvToUpdateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views: nothing is stored on the fragment, only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierCenterProductFragment target = this.target;
    // A second unbind throws here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view hierarchy be collected while the fragment
    // itself stays alive.
    target.tabProduct = null;
    target.viewpagerProduct = null;
    target.drawerLayout = null;
    target.rightDrawerLayout = null;
    target.editProductName = null;
    target.editProductId = null;
    target.editProductModel = null;
    target.tvUpdateDate = null;
    target.tvToUpdateDate = null;

    // Removing each listener breaks the link from the view back to the fragment.
    rightDrawerLayoutView.setOnClickListener(null);
    rightDrawerLayoutView = null;
    tvUpdateDateView.setOnClickListener(null);
    tvUpdateDateView = null;
    tvToUpdateDateView.setOnClickListener(null);
    tvToUpdateDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
