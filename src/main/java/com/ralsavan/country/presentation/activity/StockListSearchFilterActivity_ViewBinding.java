/*
 * Connects StockListSearchFilterActivity's annotated fields and click handlers to its layout
 * views, and removes that link on unbind. The constructor looks up each view by id in the given
 * root and fails if one is absent. It assigns typed fields on the activity and installs a
 * debouncing click listener that forwards to the matching handler. Each clickable view is also
 * kept here, so unbind can remove its listener and drop the reference.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.WheelPickerForWarehouse;

public class StockListSearchFilterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and checks it to detect a second call.
   */
  private StockListSearchFilterActivity target;

  /**
   * Each clickable view is held only so unbind can clear its listener.
   */
  private View viewSelectWarehouse;

  private View viewSearch;

  private View viewClose;

  private View viewDone;

  private View viewBackground;

  private View viewBack;

  /**
   * Binds against the activity's window decor view, so setContentView must already have run; the
   * activity does this in onCreate.
   */
  public StockListSearchFilterActivity_ViewBinding(StockListSearchFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockListSearchFilterActivity_ViewBinding(final StockListSearchFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onSelectWarehouse'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    viewSelectWarehouse = view;
    // A debouncing listener ignores clicks that arrive before the previous one has been reset, so
    // a quick double tap on Search or Done runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWarehouse();
      }
    });
    target.etSelectProduct = Utils.findRequiredViewAsType(source, R.id.et_select_product, "field 'etSelectProduct'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onClick'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    viewSearch = view;
    // Search and Close share onClick, which branches on the id of the view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'btClose' and method 'onClick'");
    target.btClose = Utils.castView(view, R.id.bt_close, "field 'btClose'", Button.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDoneWarehouse' and method 'onSelectWarehouseDone'");
    target.tvDoneWarehouse = Utils.castView(view, R.id.tv_done, "field 'tvDoneWarehouse'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWarehouseDone();
      }
    });
    target.wheelPickerForWarehouse = Utils.findRequiredViewAsType(source, R.id.wp_selector, "field 'wheelPickerForWarehouse'", WheelPickerForWarehouse.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_blackground, "field 'rlBlackground' and method 'onBackgroundClicked'");
    target.rlBlackground = Utils.castView(view, R.id.rl_blackground, "field 'rlBlackground'", RelativeLayout.class);
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
    // The back icon has only a click handler and no field on the activity, so viewBack is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onTitleBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBack();
      }
    });
  }

  @Override
  public void unbind() {
    StockListSearchFilterActivity target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the views are not held after unbinding; any later use of
    // these fields in the activity would hit null.
    target.tvSelectWarehouse = null;
    target.etSelectProduct = null;
    target.btSearch = null;
    target.btClose = null;
    target.llTop = null;
    target.tvDoneWarehouse = null;
    target.wheelPickerForWarehouse = null;
    target.llBottom = null;
    target.rlBlackground = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    viewSelectWarehouse.setOnClickListener(null);
    viewSelectWarehouse = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
