/*
 * Connects OrderLogisticsFeeFillActivity's @BindView fields to views and routes taps on the Done
 * button to the activity's onClick. The one-argument constructor searches the activity's decor
 * view, while the two-argument one looks up each id under the given source view. unbind reverses
 * this by nulling the fields and removing the click listener, and it may be called only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.appbar.AppBarLayout;

public class OrderLogisticsFeeFillActivity_ViewBinding implements Unbinder {
  private OrderLogisticsFeeFillActivity target;

  /**
   * Keeps the Done button so unbind can detach its listener after the target field is cleared.
   */
  private View view7f090186;

  public OrderLogisticsFeeFillActivity_ViewBinding(OrderLogisticsFeeFillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderLogisticsFeeFillActivity_ViewBinding(final OrderLogisticsFeeFillActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class throws, naming the quoted
    // field in the message.
    target.alAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_app_bar_layout, "field 'alAppBarLayout'", AppBarLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.tvLogisticsFeeTx = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_tx, "field 'tvLogisticsFeeTx'", TextView.class);
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    // Fetched as a plain View first because it serves both the btDone field and the click binding.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onClick'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    view7f090186 = view;
    // DebouncingOnClickListener ignores taps that come too soon after one it has just handled,
    // which limits duplicate onClick calls and duplicate bus messages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    OrderLogisticsFeeFillActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alAppBarLayout = null;
    target.tvSupplierName = null;
    target.rvItems = null;
    target.tvLogisticsFeeTx = null;
    target.etLogisticsFee = null;
    target.btDone = null;
    target.clMainContentLayout = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous class, which captured target.
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
