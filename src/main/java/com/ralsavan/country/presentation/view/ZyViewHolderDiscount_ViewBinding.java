// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.SolvedSwipeRefreshLayoutConflictRecyclerView;

/**
 * Binds the discount holder's rv_discount list and sends debounced taps on tv_discount_more to
 * target.onClick(); unbind undoes both.
 */
public class ZyViewHolderDiscount_ViewBinding implements Unbinder {
  private ZyViewHolderDiscount target;

  /**
   * This view has no field on the target, so this reference is kept only to let unbind remove its
   * click listener.
   */
  private View viewTvDiscountMore;

  @UiThread
  public ZyViewHolderDiscount_ViewBinding(final ZyViewHolderDiscount target, View source) {
    this.target = target;

    View view;
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", SolvedSwipeRefreshLayoutConflictRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_more, "method 'onClick'");
    viewTvDiscountMore = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZyViewHolderDiscount target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscount = null;

    // Removing the listener stops the captured target from being called after unbind.
    viewTvDiscountMore.setOnClickListener(null);
    viewTvDiscountMore = null;
  }
}
