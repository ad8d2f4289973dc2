/*
 * Connects OrderMGActivity's ButterKnife fields to views under a root view and makes the three
 * uncompleted-strip tabs call uncompletedSwitch when clicked. The constructor finds each view and
 * sets the target's fields, and unbind later clears those fields and the click listeners in the
 * reverse direction.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMGActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private OrderMGActivity target;

  /**
   * Keeps each clickable tab so unbind can remove its listener.
   */
  private View view2131296513;

  private View view2131296512;

  private View view2131296511;

  @UiThread
  public OrderMGActivity_ViewBinding(OrderMGActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMGActivity_ViewBinding(final OrderMGActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when a view with the id is absent or of the wrong type, so the
    // layout must contain all five views.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.mLlalluncompleted = Utils.findRequiredViewAsType(source, R.id.activity_ordermg_ll_alluncompleted, "field 'mLlalluncompleted'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_ordermg_tv_pengdingreceiving, "field 'mTvPendingReceiving' and method 'uncompletedSwitch'");
    target.mTvPendingReceiving = Utils.castView(view, R.id.activity_ordermg_tv_pengdingreceiving, "field 'mTvPendingReceiving'", TextView.class);
    view2131296513 = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one another, so a quick
    // double tap switches fragments only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncompletedSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ordermg_tv_pendingpayment, "field 'mTvPendingPayment' and method 'uncompletedSwitch'");
    target.mTvPendingPayment = Utils.castView(view, R.id.activity_ordermg_tv_pendingpayment, "field 'mTvPendingPayment'", TextView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncompletedSwitch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ordermg_tv_pendingdelivery, "field 'mTvPendingDelivery' and method 'uncompletedSwitch'");
    target.mTvPendingDelivery = Utils.castView(view, R.id.activity_ordermg_tv_pendingdelivery, "field 'mTvPendingDelivery'", TextView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncompletedSwitch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMGActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.mLlalluncompleted = null;
    target.mTvPendingReceiving = null;
    target.mTvPendingPayment = null;
    target.mTvPendingDelivery = null;

    // Removing the listeners drops their references to the activity, which each one captured as
    // target.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
  }
}
