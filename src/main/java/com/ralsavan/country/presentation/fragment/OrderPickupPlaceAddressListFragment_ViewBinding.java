/*
 * Connects the views of the pickup-place address list fragment's layout to that fragment's fields,
 * and routes taps on nine of them to the fragment's single onClick method. The constructor finds
 * each view under source by id, casts it to the field's type and assigns it to the target. For
 * clickable views it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind is meant to be called once, when the fragment's view goes
 * away: it nulls every target field and detaches the listeners from the kept views, and a second
 * call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.gms.maps.MapView;

public class OrderPickupPlaceAddressListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is also how it detects
   * that bindings were already cleared.
   */
  private OrderPickupPlaceAddressListFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose for their views.
   */
  private View view7f09084d;

  private View view7f090850;

  private View view7f09084e;

  private View view7f090f42;

  private View view7f090f3f;

  private View view7f09074e;

  private View view7f09074a;

  private View view7f090db8;

  private View view7f090d99;

  /**
   * Each required lookup fails with an exception if the id is absent from source or the view has
   * another type, and the quoted description is used in that error message.
   */
  public OrderPickupPlaceAddressListFragment_ViewBinding(
      final OrderPickupPlaceAddressListFragment target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // Lookup and cast are split into two steps here because the same View object is both stored in
    // the target field and given a listener.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view7f09084d = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has finished dispatching, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the fragment has to tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view7f090850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views, and mapOrList and mapView below, are bound without a click listener.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_province, "field 'tvSelectProvince' and method 'onClick'");
    target.tvSelectProvince = Utils.castView(view, R.id.tv_select_province, "field 'tvSelectProvince'", TextView.class);
    view7f090f42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onClick'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    view7f090f3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_province, "field 'llSelectProvince' and method 'onClick'");
    target.llSelectProvince = Utils.castView(view, R.id.ll_select_province, "field 'llSelectProvince'", LinearLayout.class);
    view7f09074e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
    target.llSelectCity = Utils.castView(view, R.id.ll_select_city, "field 'llSelectCity'", LinearLayout.class);
    view7f09074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapOrList = Utils.findRequiredViewAsType(source, R.id.map_or_list, "field 'mapOrList'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onClick'");
    target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
    view7f090db8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onClick'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    view7f090d99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPickupPlaceAddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later call hits the guard above.
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.tvSelectProvince = null;
    target.tvSelectCity = null;
    target.llSelectProvince = null;
    target.llSelectCity = null;
    target.mapOrList = null;
    target.mapView = null;
    target.tvMap = null;
    target.tvList = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment.
    view7f09084d.setOnClickListener(null);
    view7f09084d = null;
    view7f090850.setOnClickListener(null);
    view7f090850 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
    view7f090f42.setOnClickListener(null);
    view7f090f42 = null;
    view7f090f3f.setOnClickListener(null);
    view7f090f3f = null;
    view7f09074e.setOnClickListener(null);
    view7f09074e = null;
    view7f09074a.setOnClickListener(null);
    view7f09074a = null;
    view7f090db8.setOnClickListener(null);
    view7f090db8 = null;
    view7f090d99.setOnClickListener(null);
    view7f090d99 = null;
  }
}
