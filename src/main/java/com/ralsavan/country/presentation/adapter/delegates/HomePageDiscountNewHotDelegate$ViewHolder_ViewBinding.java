/*
 * Connects HomePageDiscountNewHotDelegate.ViewHolder to its inflated row. The constructor looks up
 * each view id in the source view, stores the views in the holder's fields, and sends clicks on
 * the three section titles to the holder's onClick. unbind undoes this by nulling the holder
 * fields and detaching those listeners, and it may run only once per binding.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class HomePageDiscountNewHotDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomePageDiscountNewHotDelegate.ViewHolder target;

  /**
   * The title views are kept here as well as in the holder, so unbind can still detach their
   * listeners after it clears the holder's fields.
   */
  private View titleDiscountView;

  private View titleNewArrivalView;

  private View titleHotView;

  @UiThread
  public HomePageDiscountNewHotDelegate$ViewHolder_ViewBinding(
      final HomePageDiscountNewHotDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvDiscountOff = Utils.findRequiredViewAsType(source, R.id.tv_discount_off, "field 'tvDiscountOff'", TextView.class);
    // findRequiredView throws if the layout lacks this id, using the description string in the
    // message; the view is then cast separately because the same instance also gets a listener.
    view = Utils.findRequiredView(source, R.id.title_discount, "field 'titleDiscount' and method 'onClick'");
    target.titleDiscount = Utils.castView(view, R.id.title_discount, "field 'titleDiscount'", TextView.class);
    titleDiscountView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap normally reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_new_arrival, "field 'titleNewArrival' and method 'onClick'");
    target.titleNewArrival = Utils.castView(view, R.id.title_new_arrival, "field 'titleNewArrival'", TextView.class);
    titleNewArrivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_hot, "field 'titleHot' and method 'onClick'");
    target.titleHot = Utils.castView(view, R.id.title_hot, "field 'titleHot'", TextView.class);
    titleHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gridviewNewArrival = Utils.findRequiredViewAsType(source, R.id.gridview_new_arrival, "field 'gridviewNewArrival'", MyGridView.class);
    target.gridviewHot = Utils.findRequiredViewAsType(source, R.id.gridview_hot, "field 'gridviewHot'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageDiscountNewHotDelegate.ViewHolder target = this.target;
    // A second call fails here instead of nulling views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountOff = null;
    target.titleDiscount = null;
    target.titleNewArrival = null;
    target.titleHot = null;
    target.gridview = null;
    target.gridviewNewArrival = null;
    target.gridviewHot = null;

    // Removing the listeners drops the anonymous classes' references to the holder, which would
    // otherwise stay reachable from the views.
    titleDiscountView.setOnClickListener(null);
    titleDiscountView = null;
    titleNewArrivalView.setOnClickListener(null);
    titleNewArrivalView = null;
    titleHotView.setOnClickListener(null);
    titleHotView = null;
  }
}
