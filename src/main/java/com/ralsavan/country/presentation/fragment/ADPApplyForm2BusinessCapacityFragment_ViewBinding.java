/*
 * Binds ADPApplyForm2BusinessCapacityFragment's fields to the views of its inflated layout. Clicks
 * on the next button, the more-information row, the established-time text and the signs row are
 * all sent to the fragment's onClick. The constructor resolves every view by id from source,
 * failing on any that is missing, and keeps the four clickable views in its own fields. unbind is
 * the counterpart: it may run once, nulls all twenty-one fragment fields it set, and removes the
 * four listeners.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class ADPApplyForm2BusinessCapacityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ADPApplyForm2BusinessCapacityFragment target;

  /**
   * These four fields exist only so unbind can later clear the listeners set on the clickable
   * views.
   */
  private View view2131296681;

  private View view2131296401;

  private View view2131296395;

  private View view2131296747;

  /**
   * target is declared final because each anonymous listener below captures it and calls onClick
   * through that captured reference.
   */
  public ADPApplyForm2BusinessCapacityFragment_ViewBinding(
      final ADPApplyForm2BusinessCapacityFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps. A missing id fails in findRequiredView, while a
    // view of the wrong type fails in castView, and each error message names the quoted field.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131296681 = view;
    // All four listeners forward to the same onClick, so the fragment must branch on p0's id.
    // Debouncing keeps a fast double tap on next from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMgv = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_mygridview, "field 'mMgv'", MyGridView.class);
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need a field but no listener.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_spinner_signs_hide, "field 'mSpinner'", AppCompatSpinner.class);
    target.mChk = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_checkbox, "field 'mChk'", CheckBox.class);
    target.mLlSignsHide = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_ll_signs_hide, "field 'mLlSignsHide'", LinearLayout.class);
    target.mLlMoreInformationContainer = Utils.findRequiredViewAsType(source, R.id.activity_adb_apply2_ll_container, "field 'mLlMoreInformationContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_adp_apply2_rl_moreinformations, "field 'mRlMoreInformation' and method 'onClick'");
    target.mRlMoreInformation = Utils.castView(view, R.id.activity_adp_apply2_rl_moreinformations, "field 'mRlMoreInformation'", RelativeLayout.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The established-time text view is both stored and made clickable, unlike the other text and
    // edit fields here.
    view = Utils.findRequiredView(source, R.id.tv_etablished_time, "field 'tvEtablishedTime' and method 'onClick'");
    target.tvEtablishedTime = Utils.castView(view, R.id.tv_etablished_time, "field 'tvEtablishedTime'", TextView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSign = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_et_signs_hide, "field 'mEtSign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_adp_apply2_rl_signs, "field 'mRlSign' and method 'onClick'");
    target.mRlSign = Utils.castView(view, R.id.activity_adp_apply2_rl_signs, "field 'mRlSign'", RelativeLayout.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView references are bound; this class sets no adapter or layout manager on
    // them.
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse_photos, "field 'rvWarehouse'", RecyclerView.class);
    target.rvPurchasRecords = Utils.findRequiredViewAsType(source, R.id.rv_purchasing_records, "field 'rvPurchasRecords'", RecyclerView.class);
    target.mEtEmployees = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_et_employees, "field 'mEtEmployees'", EditText.class);
    target.mEtShops = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_et_shops, "field 'mEtShops'", EditText.class);
    target.mEtWholesalePercent = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_et_wholesale_percent, "field 'mEtWholesalePercent'", EditText.class);
    // The amount and count fields are plain EditText references; this class sets no input type,
    // parser or limit on them.
    target.mEtAnnualTurnoverKsh = Utils.findRequiredViewAsType(source, R.id.et_annual_turnover_ksh, "field 'mEtAnnualTurnoverKsh'", EditText.class);
    target.mEtAvailableFundsKsh = Utils.findRequiredViewAsType(source, R.id.et_available_funds_ksh, "field 'mEtAvailableFundsKsh'", EditText.class);
    target.mEtPurchasingCapacityKshPerYear = Utils.findRequiredViewAsType(source, R.id.et_purchasing_capacity_ksh_per_year, "field 'mEtPurchasingCapacityKshPerYear'", EditText.class);
    target.mEtRetailPercent = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply2_et_retail_percent, "field 'mEtRetailPercent'", EditText.class);
    target.mEtWareHousesCounts = Utils.findRequiredViewAsType(source, R.id.et_number_warehouses, "field 'mEtWareHousesCounts'", EditText.class);
    target.mEtWareHousesArea = Utils.findRequiredViewAsType(source, R.id.et_number_warehouses_total_area, "field 'mEtWareHousesArea'", EditText.class);
  }

  @Override
  public void unbind() {
    ADPApplyForm2BusinessCapacityFragment target = this.target;
    // Calling unbind twice fails here rather than dereferencing listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment keeps no reference to the
    // destroyed views; a field added to the constructor needs a matching line here.
    target.btNext = null;
    target.mMgv = null;
    target.mSpinner = null;
    target.mChk = null;
    target.mLlSignsHide = null;
    target.mLlMoreInformationContainer = null;
    target.mRlMoreInformation = null;
    target.tvEtablishedTime = null;
    target.mEtSign = null;
    target.mRlSign = null;
    target.rvWarehouse = null;
    target.rvPurchasRecords = null;
    target.mEtEmployees = null;
    target.mEtShops = null;
    target.mEtWholesalePercent = null;
    target.mEtAnnualTurnoverKsh = null;
    target.mEtAvailableFundsKsh = null;
    target.mEtPurchasingCapacityKshPerYear = null;
    target.mEtRetailPercent = null;
    target.mEtWareHousesCounts = null;
    target.mEtWareHousesArea = null;

    // Listeners are removed in a different order from binding, which is harmless because each view
    // and its listener are independent.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
