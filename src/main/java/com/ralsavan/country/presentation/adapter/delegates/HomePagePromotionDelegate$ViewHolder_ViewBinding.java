/*
 * Wires a promotion row's ViewHolder to its inflated layout and later undoes that wiring. The
 * constructor finds each required view by ID, stores it in the holder's fields, and gives the more
 * link a click handler that calls the holder's onClick. unbind reverses both steps and may run
 * only once per instance.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class HomePagePromotionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private HomePagePromotionDelegate.ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View llFlashSaleMore;

  @UiThread
  public HomePagePromotionDelegate$ViewHolder_ViewBinding(final HomePagePromotionDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks that ID, so the
    // layout must contain all six views and the more link.
    target.tvSelectedProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_product_title, "field 'tvSelectedProductTitle'", TextView.class);
    target.ivSelectedProductArrow = Utils.findRequiredViewAsType(source, R.id.iv_selected_product_arrow, "field 'ivSelectedProductArrow'", ImageView.class);
    target.rlSelectedProductBar = Utils.findRequiredViewAsType(source, R.id.rl_selected_product_bar, "field 'rlSelectedProductBar'", RelativeLayout.class);
    target.rvSelectedProduct = Utils.findRequiredViewAsType(source, R.id.rv_selected_product, "field 'rvSelectedProduct'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "method 'onClick'");
    llFlashSaleMore = view;
    // The debouncing listener ignores taps that arrive before the previous tap's frame has passed,
    // so quick repeat taps call onClick once.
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
    HomePagePromotionDelegate.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedProductTitle = null;
    target.ivSelectedProductArrow = null;
    target.rlSelectedProductBar = null;
    target.rvSelectedProduct = null;
    target.empty = null;
    target.content = null;

    llFlashSaleMore.setOnClickListener(null);
    llFlashSaleMore = null;
  }
}
