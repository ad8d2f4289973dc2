/*
 * Connects StockListAllActivity's view fields to the views found by id and routes their clicks to
 * its handlers. The three state pages go to onClick, which switches on the view id, and the search
 * view goes to onSearch; the other views are only bound. unbind reverses this once: it nulls the
 * fields and removes the listeners, and a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockListAllActivity_ViewBinding implements Unbinder {
  private StockListAllActivity target;

  /**
   * Views with listeners are also kept here, so unbind can still clear their listeners after the
   * activity's fields are nulled.
   */
  private View view1157;

  private View view1152;

  private View view1153;

  private View view7f090aca;

  /**
   * With no root given, views are searched for under the activity window's decor view.
   */
  public StockListAllActivity_ViewBinding(StockListAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockListAllActivity_ViewBinding(final StockListAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view1157 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view1152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view1153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so the typed lookup alone is enough.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.rvStockItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_items, "field 'rvStockItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_search, "field 'rvSearch' and method 'onSearch'");
    target.rvSearch = Utils.castView(view, R.id.rv_search, "field 'rvSearch'", RelativeLayout.class);
    view7f090aca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.srfRefreshContainer = Utils.findRequiredViewAsType(source, R.id.srf_refresh_container, "field 'srfRefreshContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockListAllActivity target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageServerErrorRetry = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.pageLoading = null;
    target.rvStockItems = null;
    target.rvSearch = null;
    target.srfRefreshContainer = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // just cleared above.
    view1157.setOnClickListener(null);
    view1157 = null;
    view1152.setOnClickListener(null);
    view1152 = null;
    view1153.setOnClickListener(null);
    view1153 = null;
    view7f090aca.setOnClickListener(null);
    view7f090aca = null;
  }
}
