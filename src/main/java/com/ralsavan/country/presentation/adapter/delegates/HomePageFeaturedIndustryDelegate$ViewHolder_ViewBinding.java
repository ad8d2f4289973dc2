/*
 * Binds the featured-industry ViewHolder's views by id from its inflated row and sends a click on
 * the "more" layout to the holder's onClick. The constructor fills each field with
 * Utils.findRequiredView lookups, which fail if an id is absent from the row. unbind clears the
 * fields and the listener. It can run only once after construction, because the first call nulls
 * the stored target.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class HomePageFeaturedIndustryDelegate$ViewHolder_ViewBinding implements Unbinder {
  private HomePageFeaturedIndustryDelegate.ViewHolder target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * target fields are nulled.
   */
  private View llFlashSaleMoreView;

  @UiThread
  public HomePageFeaturedIndustryDelegate$ViewHolder_ViewBinding(final HomePageFeaturedIndustryDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvSelectedProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_product_title, "field 'tvSelectedProductTitle'", TextView.class);
    target.ivSelectedProductArrow = Utils.findRequiredViewAsType(source, R.id.iv_selected_product_arrow, "field 'ivSelectedProductArrow'", ImageView.class);
    target.rlSelectedProductBar = Utils.findRequiredViewAsType(source, R.id.rl_selected_product_bar, "field 'rlSelectedProductBar'", RelativeLayout.class);
    target.rvSelectedProduct = Utils.findRequiredViewAsType(source, R.id.rv_selected_product, "field 'rvSelectedProduct'", RecyclerView.class);
    // Bound as a plain View without a cast, so any widget type carrying this id satisfies it.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Looked up once and then cast, so one instance both fills the field and carries the listener;
    // the description names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_flash_sale_more, "field 'llFlashSaleMore' and method 'onClick'");
    target.llFlashSaleMore = Utils.castView(view, R.id.ll_flash_sale_more, "field 'llFlashSaleMore'", LinearLayout.class);
    llFlashSaleMoreView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so onClick does
    // not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFeaturedIndustryDelegate.ViewHolder target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedProductTitle = null;
    target.ivSelectedProductArrow = null;
    target.rlSelectedProductBar = null;
    target.rvSelectedProduct = null;
    target.empty = null;
    target.content = null;
    target.llFlashSaleMore = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the holder is
    // no longer reachable from the view.
    llFlashSaleMoreView.setOnClickListener(null);
    llFlashSaleMoreView = null;
  }
}
