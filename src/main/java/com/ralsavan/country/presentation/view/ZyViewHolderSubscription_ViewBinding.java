/*
 * Looks up each bound view of ZyViewHolderSubscription by id, stores it in the holder's fields,
 * and sends clicks on the login and select texts to the holder's onClick. unbind reverses all of
 * this and may run only once.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.SolvedSwipeRefreshLayoutConflictRecyclerView;

public class ZyViewHolderSubscription_ViewBinding implements Unbinder {
  private ZyViewHolderSubscription target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the holder's
   * fields are nulled.
   */
  private View tvLoginView;
  private View tvSelectView;

  public ZyViewHolderSubscription_ViewBinding(final ZyViewHolderSubscription target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and puts the description string into
    // that error. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener turns rapid repeated taps into one call, so a double tap does not
    // start the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.llLoginPageMain = Utils.findRequiredViewAsType(source, R.id.ll_login_page_main, "field 'llLoginPageMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSubscribeEntryPageMain = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_entry_page_main, "field 'llSubscribeEntryPageMain'", LinearLayout.class);
    target.rvSubscribeProductList = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_product_list, "field 'rvSubscribeProductList'", SolvedSwipeRefreshLayoutConflictRecyclerView.class);
    target.srlFlashSaleListContainer = Utils.findRequiredViewAsType(source, R.id.srl_flash_sale_list_container, "field 'srlFlashSaleListContainer'", LinearLayout.class);
    target.flPersonalPageData = Utils.findRequiredViewAsType(source, R.id.fl_personal_page_data, "field 'flPersonalPageData'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZyViewHolderSubscription target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first marks the binding as cleared before the holder's fields are reset.
    this.target = null;

    target.tvLogin = null;
    target.llLoginPageMain = null;
    target.tvSelect = null;
    target.llSubscribeEntryPageMain = null;
    target.rvSubscribeProductList = null;
    target.srlFlashSaleListContainer = null;
    target.flPersonalPageData = null;

    // Removing the listeners drops their references to the holder, so the views no longer call
    // into it.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
