// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the business-capacity form's views onto the fragment's fields and routes clicks on three
 * of them to the fragment's single onClick(View) method; unbind reverses every assignment. The
 * constructor needs a source view that already holds the inflated layout, and unbind may run only
 * once per instance.
 */
public class AIPApplyForm2BusinessCapacityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind call fails fast instead
   * of clearing twice.
   */
  private AIPApplyForm2BusinessCapacityFragment target;

  /**
   * Kept apart from target.btNext because unbind nulls that field before it removes the click
   * listener, and it still needs the view at that point.
   */
  private View viewBtNext;

  private View viewTvIndustry;

  private View viewTvMainProducts;

  /**
   * Each Utils lookup throws IllegalStateException if the id is missing from source or the view
   * has another class, so a layout that drops one of these ids stops binding there, with the
   * earlier fields already set on the fragment.
   */
  @UiThread
  public AIPApplyForm2BusinessCapacityFragment_ViewBinding(final AIPApplyForm2BusinessCapacityFragment target, View source) {
    this.target = target;

    View view;
    target.etWholesalePercent = Utils.findRequiredViewAsType(source, R.id.et_wholesale_percent, "field 'etWholesalePercent'", EditText.class);
    target.etTetailPercent = Utils.findRequiredViewAsType(source, R.id.et_tetail_percent, "field 'etTetailPercent'", EditText.class);
    target.etNumberEmployees = Utils.findRequiredViewAsType(source, R.id.et_number_employees, "field 'etNumberEmployees'", EditText.class);
    target.etNumberShops = Utils.findRequiredViewAsType(source, R.id.et_number_shops, "field 'etNumberShops'", EditText.class);
    target.etAnnualTurnoverKsh = Utils.findRequiredViewAsType(source, R.id.et_annual_turnover_ksh, "field 'etAnnualTurnoverKsh'", EditText.class);
    target.etAvailableFundsKsh = Utils.findRequiredViewAsType(source, R.id.et_available_funds_ksh, "field 'etAvailableFundsKsh'", EditText.class);
    target.etNumberWarehouses = Utils.findRequiredViewAsType(source, R.id.et_number_warehouses, "field 'etNumberWarehouses'", EditText.class);
    target.etNumberWarehousesTotalArea = Utils.findRequiredViewAsType(source, R.id.et_number_warehouses_total_area, "field 'etNumberWarehousesTotalArea'", EditText.class);
    target.etPurchasingCapacityKshPerYear = Utils.findRequiredViewAsType(source, R.id.et_purchasing_capacity_ksh_per_year, "field 'etPurchasingCapacityKshPerYear'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The description string names both the field and the method, so a missing bt_next is reported
    // as required for both.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    // The listener captures the constructor's final target, not this.target, so only removing the
    // listener in unbind stops taps from reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, so the fragment has to tell them apart
        // by the id of p0.
        target.onClick(p0);
      }
    });
    // The three RecyclerViews are bound as fields only; this class attaches no listener to them.
    target.rvShopPhotos = Utils.findRequiredViewAsType(source, R.id.rv_shop_photos, "field 'rvShopPhotos'", RecyclerView.class);
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse_photos, "field 'rvWarehouse'", RecyclerView.class);
    target.rvPurchasRecords = Utils.findRequiredViewAsType(source, R.id.rv_purchasing_records, "field 'rvPurchasRecords'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onClick'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    viewTvIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_products, "field 'tvMainProducts' and method 'onClick'");
    target.tvMainProducts = Utils.castView(view, R.id.tv_main_products, "field 'tvMainProducts'", TextView.class);
    viewTvMainProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still null the
    // fragment's view fields.
    AIPApplyForm2BusinessCapacityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWholesalePercent = null;
    target.etTetailPercent = null;
    target.etNumberEmployees = null;
    target.etNumberShops = null;
    target.etAnnualTurnoverKsh = null;
    target.etAvailableFundsKsh = null;
    target.etNumberWarehouses = null;
    target.etNumberWarehousesTotalArea = null;
    target.etPurchasingCapacityKshPerYear = null;
    target.etRemark = null;
    target.btNext = null;
    target.rvShopPhotos = null;
    target.rvWarehouse = null;
    target.rvPurchasRecords = null;
    target.tvIndustry = null;
    target.tvMainProducts = null;

    // Listeners are removed after the fields are nulled, which is why the view references were
    // kept in fields of their own.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewTvIndustry.setOnClickListener(null);
    viewTvIndustry = null;
    viewTvMainProducts.setOnClickListener(null);
    viewTvMainProducts = null;
  }
}
