/*
 * Connects ScanToSelectProductsActivity's views to its annotated fields, wires clicks on the Done
 * view to onClick, and undoes both on unbind. The one-argument constructor binds against the
 * window's decor view. The two-argument one does the lookups and fails on any required id missing
 * from the layout. The Done view is kept so unbind can detach its listener after clearing the
 * fields.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ScanToSelectProductsActivity_ViewBinding implements Unbinder {
  private ScanToSelectProductsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the Done view.
   */
  private View tvDoneView;

  public ScanToSelectProductsActivity_ViewBinding(ScanToSelectProductsActivity target) {
    // Lookups search the whole decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanToSelectProductsActivity_ViewBinding(final ScanToSelectProductsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // Done needs both a field and a click hook, so it is found once, cast, and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
    target.etInputSkuid = Utils.findRequiredViewAsType(source, R.id.et_input_skuid, "field 'etInputSkuid'", EditText.class);
    target.rvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'rvScanResult'", RecyclerView.class);
    target.llEmptyTips = Utils.findRequiredViewAsType(source, R.id.ll_empty_tips, "field 'llEmptyTips'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScanToSelectProductsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelected = null;
    target.tvDone = null;
    target.clMainContentLayout = null;
    target.etInputSkuid = null;
    target.rvScanResult = null;
    target.llEmptyTips = null;

    // The listener refers to the target activity, so it is detached to release that reference.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
