/*
 * Connects a StockInOutManageActivity to its layout. The constructor looks up each required view
 * by resource id and stores it in the matching activity field. It also attaches debounced click
 * listeners that route six clickable views to four activity methods. Those six views are kept in
 * this object's own fields so that unbind can detach their listeners later. unbind reverses the
 * work: it clears every activity field and listener set here, and it may run only once per
 * instance.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds the single activity being bound, plus the clickable views whose listeners must be removed
 * on unbind.
 */
public class StockInOutManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind sets it back to null, and that null is
   * how a second unbind call is detected and rejected.
   */
  private StockInOutManageActivity target;

  /**
   * Kept as a plain View, not a TextView, because it is used only to remove the click listener in
   * unbind.
   */
  private View stockInWarehouseSelectView;

  private View stockOutWarehouseSelectView;

  /**
   * Source of the click that calls showStockInOutTypePopupWindow on the activity.
   */
  private View stockReasonSelectView;

  /**
   * Source of the click that calls onDone. The same view is also stored on the activity as btDone.
   */
  private View doneView;

  /**
   * A second entry point to onSelectStockInWarehouseFrom. Both this view and
   * stockInWarehouseSelectView route clicks to the same activity method.
   */
  private View stockInWarehouseSelectWithSkusView;

  /**
   * A second entry point to onSelectStockOutWarehouseTo, shared with stockOutWarehouseSelectView.
   */
  private View stockOutWarehouseSelectWithSkusView;

  public StockInOutManageActivity_ViewBinding(StockInOutManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views in the order written and assigns each one straight into the activity. If any
   * lookup fails partway, the fields assigned before it stay set on the activity.
   */
  public StockInOutManageActivity_ViewBinding(final StockInOutManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing under source or the view
    // is not of the given class. The quoted description names the field in that exception's
    // message.
    target.tvStockInOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse, "field 'tvStockInOutWarehouse'", TextView.class);
    View view;
    // Clickable views are fetched untyped first and cast separately. The untyped reference is what
    // gets stored for unbind, while the cast result goes to the activity field.
    view = Utils.findRequiredView(source, R.id.tv_stock_in_out_warehouse_select, "field 'tvStockInOutWarehouseSelect' and method 'onSelectStockInWarehouseFrom'");
    target.tvStockInOutWarehouseSelect = Utils.castView(view, R.id.tv_stock_in_out_warehouse_select, "field 'tvStockInOutWarehouseSelect'", TextView.class);
    stockInWarehouseSelectView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished being handled. This keeps a quick double tap from running the activity method
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target. The listener therefore keeps
        // working, and keeps the activity reachable, until unbind removes it.
        target.onSelectStockInWarehouseFrom();
      }
    });
    target.tvStockInOutWarehouseDetail = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_detail, "field 'tvStockInOutWarehouseDetail'", TextView.class);
    target.tvStockInOutWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_name, "field 'tvStockInOutWarehouseName'", TextView.class);
    target.tvStockInOutWarehouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_number, "field 'tvStockInOutWarehouseNumber'", TextView.class);
    target.etStockNum = Utils.findRequiredViewAsType(source, R.id.et_stock_num, "field 'etStockNum'", EditText.class);
    target.llStateStockInAdjust = Utils.findRequiredViewAsType(source, R.id.ll_state_stock_in_adjust, "field 'llStateStockInAdjust'", LinearLayout.class);
    target.llStockInDetailWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_stock_in_ware_details, "field 'llStockInDetailWarehouse'", LinearLayout.class);
    target.etStockInIncomeNum = Utils.findRequiredViewAsType(source, R.id.et_stock_in_income_num, "field 'etStockInIncomeNum'", EditText.class);
    target.rvStockInIncomeEditItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_in_income_edit_items_with_skus, "field 'rvStockInIncomeEditItems'", RecyclerView.class);
    target.llStateStockInIncome = Utils.findRequiredViewAsType(source, R.id.ll_state_stock_in_income, "field 'llStateStockInIncome'", LinearLayout.class);
    target.tvStockOutInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse, "field 'tvStockOutInWarehouse'", TextView.class);
    // The counterpart of the stock-in selector: its clicks go to onSelectStockOutWarehouseTo.
    view = Utils.findRequiredView(source, R.id.tv_stock_out_in_warehouse_select, "field 'tvStockOutInWarehouseSelect' and method 'onSelectStockOutWarehouseTo'");
    target.tvStockOutInWarehouseSelect = Utils.castView(view, R.id.tv_stock_out_in_warehouse_select, "field 'tvStockOutInWarehouseSelect'", TextView.class);
    stockOutWarehouseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectStockOutWarehouseTo();
      }
    });
    target.tvStockOutInWarehouseDetail = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse_detail, "field 'tvStockOutInWarehouseDetail'", TextView.class);
    target.tvStockOutInWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse_name, "field 'tvStockOutInWarehouseName'", TextView.class);
    target.tvStockOutInWarehouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse_number, "field 'tvStockOutInWarehouseNumber'", TextView.class);
    target.tvStockNumTx2 = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_tx_2, "field 'tvStockNumTx2'", TextView.class);
    target.etStockNum2 = Utils.findRequiredViewAsType(source, R.id.et_stock_num_2, "field 'etStockNum2'", EditText.class);
    target.llStateStockOutAdjust = Utils.findRequiredViewAsType(source, R.id.ll_state_stock_out_adjust, "field 'llStateStockOutAdjust'", LinearLayout.class);
    target.llStockOutDetailWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_stock_out_warehouse_detail, "field 'llStockOutDetailWarehouse'", LinearLayout.class);
    target.etStockOutLossNum = Utils.findRequiredViewAsType(source, R.id.et_stock_out_loss_num, "field 'etStockOutLossNum'", EditText.class);
    target.rvStockOutLossEditItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_out_loss_edit_items_with_skus, "field 'rvStockOutLossEditItems'", RecyclerView.class);
    target.llStateStockOutLoss = Utils.findRequiredViewAsType(source, R.id.ll_state_stock_out_loss, "field 'llStateStockOutLoss'", LinearLayout.class);
    target.etStockInOtherReason = Utils.findRequiredViewAsType(source, R.id.et_stock_in_other_reason, "field 'etStockInOtherReason'", EditText.class);
    target.etStockInInOutOtherNum = Utils.findRequiredViewAsType(source, R.id.et_stock_in_out_other_num, "field 'etStockInInOutOtherNum'", EditText.class);
    target.rvStockInOutOtherEditItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_in_out_others_edit_items_with_skus, "field 'rvStockInOutOtherEditItems'", RecyclerView.class);
    target.llStockInOther = Utils.findRequiredViewAsType(source, R.id.ll_stock_in_other, "field 'llStockInOther'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvWarehouseStockIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_stock_in, "field 'tvWarehouseStockIn'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_current_stock, "field 'tvCurrentStock'", TextView.class);
    target.tvStockReason = Utils.findRequiredViewAsType(source, R.id.tv_stock_reason, "field 'tvStockReason'", TextView.class);
    // Clicking the reason selector opens the in/out type popup through
    // showStockInOutTypePopupWindow.
    view = Utils.findRequiredView(source, R.id.tv_stock_reason_select, "field 'tvStockReasonSelect' and method 'showStockInOutTypePopupWindow'");
    target.tvStockReasonSelect = Utils.castView(view, R.id.tv_stock_reason_select, "field 'tvStockReasonSelect'", TextView.class);
    stockReasonSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStockInOutTypePopupWindow();
      }
    });
    target.tvExpectedStockTx = Utils.findRequiredViewAsType(source, R.id.tv_expected_stock_tx, "field 'tvExpectedStockTx'", TextView.class);
    target.tvExpectedStock = Utils.findRequiredViewAsType(source, R.id.tv_expected_stock, "field 'tvExpectedStock'", TextView.class);
    // The view is cast to Button, not TextView, so a layout change to another widget type fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onDone'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    target.tvStockInOutWarehouseMain = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_main, "field 'tvStockInOutWarehouseMain'", TextView.class);
    // Typed as the androidx NestedScrollView, so the layout element must be that class or a
    // subclass.
    target.svStockInOutContainer = Utils.findRequiredViewAsType(source, R.id.sv_stock_in_out_container, "field 'svStockInOutContainer'", NestedScrollView.class);
    target.tvStockInOutWarehouseWithSkus = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_with_skus, "field 'tvStockInOutWarehouseWithSkus'", TextView.class);
    // Reuses onSelectStockInWarehouseFrom. A click on this with-skus selector and a click on the
    // one bound earlier reach the same handler, with no sign of which view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_stock_in_out_warehouse_select_with_skus, "field 'tvStockInOutWarehouseSelectWithSkus' and method 'onSelectStockInWarehouseFrom'");
    target.tvStockInOutWarehouseSelectWithSkus = Utils.castView(view, R.id.tv_stock_in_out_warehouse_select_with_skus, "field 'tvStockInOutWarehouseSelectWithSkus'", TextView.class);
    stockInWarehouseSelectWithSkusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectStockInWarehouseFrom();
      }
    });
    target.tvStockInOutWarehouseDetailWithSkus = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_detail_with_skus, "field 'tvStockInOutWarehouseDetailWithSkus'", TextView.class);
    target.tvStockInOutWarehouseNameWithSkus = Utils.findRequiredViewAsType(source, R.id.tv_stock_in_out_warehouse_name_with_skus, "field 'tvStockInOutWarehouseNameWithSkus'", TextView.class);
    target.rvStockInOutEditItemsWithSkus = Utils.findRequiredViewAsType(source, R.id.rv_stock_in_out_edit_items_with_skus, "field 'rvStockInOutEditItemsWithSkus'", RecyclerView.class);
    target.llStockInWareDetailsWithSkus = Utils.findRequiredViewAsType(source, R.id.ll_stock_in_ware_details_with_skus, "field 'llStockInWareDetailsWithSkus'", LinearLayout.class);
    target.llStateStockInAdjustWithSkus = Utils.findRequiredViewAsType(source, R.id.ll_state_stock_in_adjust_with_skus, "field 'llStateStockInAdjustWithSkus'", LinearLayout.class);
    target.tvStockOutInWarehouseWithSkus = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse_with_skus, "field 'tvStockOutInWarehouseWithSkus'", TextView.class);
    // Reuses onSelectStockOutWarehouseTo in the same way as the stock-in with-skus selector above.
    view = Utils.findRequiredView(source, R.id.tv_stock_out_in_warehouse_select_with_skus, "field 'tvStockOutInWarehouseSelectWithSkus' and method 'onSelectStockOutWarehouseTo'");
    target.tvStockOutInWarehouseSelectWithSkus = Utils.castView(view, R.id.tv_stock_out_in_warehouse_select_with_skus, "field 'tvStockOutInWarehouseSelectWithSkus'", TextView.class);
    stockOutWarehouseSelectWithSkusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectStockOutWarehouseTo();
      }
    });
    target.tvStockOutInWarehouseDetailWithSkus = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse_detail_with_skus, "field 'tvStockOutInWarehouseDetailWithSkus'", TextView.class);
    target.tvStockOutInWarehouseNameWithSkus = Utils.findRequiredViewAsType(source, R.id.tv_stock_out_in_warehouse_name_with_skus, "field 'tvStockOutInWarehouseNameWithSkus'", TextView.class);
    target.rvStockOutInEditItemsWithSkus = Utils.findRequiredViewAsType(source, R.id.rv_stock_out_in_edit_items_with_skus, "field 'rvStockOutInEditItemsWithSkus'", RecyclerView.class);
    target.llStockOutWareDetailsWithSkus = Utils.findRequiredViewAsType(source, R.id.ll_stock_out_ware_details_with_skus, "field 'llStockOutWareDetailsWithSkus'", LinearLayout.class);
    target.llStateStockOutAdjustWithSkus = Utils.findRequiredViewAsType(source, R.id.ll_state_stock_out_adjust_with_skus, "field 'llStateStockOutAdjustWithSkus'", LinearLayout.class);
  }

  /**
   * Must be called at most once, and only after the constructor finished. Its field clears cover
   * exactly the fields the constructor assigned.
   */
  @Override
  public void unbind() {
    // Copies the reference into a local before the field is cleared, so the nulling below can
    // still reach the activity.
    StockInOutManageActivity target = this.target;
    // A second call finds the field already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first marks the binding as released, even if a later step throws.
    this.target = null;

    // Nulls every activity field assigned in the constructor. After this, any activity code that
    // reads these views will get null.
    target.tvStockInOutWarehouse = null;
    target.tvStockInOutWarehouseSelect = null;
    target.tvStockInOutWarehouseDetail = null;
    target.tvStockInOutWarehouseName = null;
    target.tvStockInOutWarehouseNumber = null;
    target.etStockNum = null;
    target.llStateStockInAdjust = null;
    target.llStockInDetailWarehouse = null;
    target.etStockInIncomeNum = null;
    target.rvStockInIncomeEditItems = null;
    target.llStateStockInIncome = null;
    target.tvStockOutInWarehouse = null;
    target.tvStockOutInWarehouseSelect = null;
    target.tvStockOutInWarehouseDetail = null;
    target.tvStockOutInWarehouseName = null;
    target.tvStockOutInWarehouseNumber = null;
    target.tvStockNumTx2 = null;
    target.etStockNum2 = null;
    target.llStateStockOutAdjust = null;
    target.llStockOutDetailWarehouse = null;
    target.etStockOutLossNum = null;
    target.rvStockOutLossEditItems = null;
    target.llStateStockOutLoss = null;
    target.etStockInOtherReason = null;
    target.etStockInInOutOtherNum = null;
    target.rvStockInOutOtherEditItems = null;
    target.llStockInOther = null;
    target.tvProductName = null;
    target.tvWarehouseStockIn = null;
    target.tvCurrentStock = null;
    target.tvStockReason = null;
    target.tvStockReasonSelect = null;
    target.tvExpectedStockTx = null;
    target.tvExpectedStock = null;
    target.btDone = null;
    target.tvStockInOutWarehouseMain = null;
    target.svStockInOutContainer = null;
    target.tvStockInOutWarehouseWithSkus = null;
    target.tvStockInOutWarehouseSelectWithSkus = null;
    target.tvStockInOutWarehouseDetailWithSkus = null;
    target.tvStockInOutWarehouseNameWithSkus = null;
    target.rvStockInOutEditItemsWithSkus = null;
    target.llStockInWareDetailsWithSkus = null;
    target.llStateStockInAdjustWithSkus = null;
    target.tvStockOutInWarehouseWithSkus = null;
    target.tvStockOutInWarehouseSelectWithSkus = null;
    target.tvStockOutInWarehouseDetailWithSkus = null;
    target.tvStockOutInWarehouseNameWithSkus = null;
    target.rvStockOutInEditItemsWithSkus = null;
    target.llStockOutWareDetailsWithSkus = null;
    target.llStateStockOutAdjustWithSkus = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity.
    // Each stored view reference is then cleared right after its listener is removed.
    stockInWarehouseSelectView.setOnClickListener(null);
    stockInWarehouseSelectView = null;
    stockOutWarehouseSelectView.setOnClickListener(null);
    stockOutWarehouseSelectView = null;
    stockReasonSelectView.setOnClickListener(null);
    stockReasonSelectView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    // The with-skus selectors are detached separately from the first pair, even though they call
    // the same activity methods. Each view has its own listener instance.
    stockInWarehouseSelectWithSkusView.setOnClickListener(null);
    stockInWarehouseSelectWithSkusView = null;
    stockOutWarehouseSelectWithSkusView.setOnClickListener(null);
    stockOutWarehouseSelectWithSkusView = null;
  }
}
