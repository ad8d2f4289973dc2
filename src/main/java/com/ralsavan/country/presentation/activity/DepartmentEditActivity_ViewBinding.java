/*
 * Binds DepartmentEditActivity's labels and radio buttons from the given view tree and routes taps
 * on the back icon and the three department rows to its onClick, which tells them apart by view
 * id. The row views are kept so unbind can detach their listeners and clear the activity's fields.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * unbind must be called at most once; a second call finds target null and throws.
 */
public class DepartmentEditActivity_ViewBinding implements Unbinder {
  private DepartmentEditActivity target;

  /**
   * Clickable views kept only so unbind can remove the listeners it set.
   */
  private View ivBackView;

  private View rtCeoView;

  private View rtSalesView;

  private View rtPurchasingView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the activity's
   * content.
   */
  public DepartmentEditActivity_ViewBinding(DepartmentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentEditActivity_ViewBinding(final DepartmentEditActivity target, View source) {
    this.target = target;

    // Each findRequiredView call throws if its id is absent or, for the typed form, the view has
    // another type.
    target.tvCeo = Utils.findRequiredViewAsType(source, R.id.tv_ceo, "field 'tvCeo'", AppCompatTextView.class);
    target.rbCeo = Utils.findRequiredViewAsType(source, R.id.rb_ceo, "field 'rbCeo'", RadioButton.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", AppCompatTextView.class);
    target.rbSales = Utils.findRequiredViewAsType(source, R.id.rb_sales, "field 'rbSales'", RadioButton.class);
    target.tvPurchasing = Utils.findRequiredViewAsType(source, R.id.tv_purchasing, "field 'tvPurchasing'", AppCompatTextView.class);
    target.rbPurchasing = Utils.findRequiredViewAsType(source, R.id.rb_purchasing, "field 'rbPurchasing'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been
    // dispatched, so a quick double tap does not post the department twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_ceo, "method 'onClick'");
    rtCeoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_sales, "method 'onClick'");
    rtSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_purchasing, "method 'onClick'");
    rtPurchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a repeated call hits the IllegalStateException above
   * instead of touching the views again.
   */
  @Override
  public void unbind() {
    DepartmentEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCeo = null;
    target.rbCeo = null;
    target.tvSales = null;
    target.rbSales = null;
    target.tvPurchasing = null;
    target.rbPurchasing = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtCeoView.setOnClickListener(null);
    rtCeoView = null;
    rtSalesView.setOnClickListener(null);
    rtSalesView = null;
    rtPurchasingView.setOnClickListener(null);
    rtPurchasingView = null;
  }
}
