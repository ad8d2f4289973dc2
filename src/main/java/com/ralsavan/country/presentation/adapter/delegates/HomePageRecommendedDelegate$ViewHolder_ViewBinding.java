/*
 * Connects a recommended-products ViewHolder to its inflated row and releases it again. The
 * constructor finds the bar, title, arrow and strip by ID and stores them in the holder. The title
 * is also the click target, so taps on it call onMoreSelectedProduct. unbind clears those fields,
 * removes the listener, and throws if it is called a second time.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class HomePageRecommendedDelegate$ViewHolder_ViewBinding implements Unbinder {
  private HomePageRecommendedDelegate.ViewHolder target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View titleView;

  @UiThread
  public HomePageRecommendedDelegate$ViewHolder_ViewBinding(final HomePageRecommendedDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.rl_selected_product_bar, "field 'mBar'", RelativeLayout.class);
    // The title is looked up once and used twice, cast into the field and given the click
    // listener. A failed lookup names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_selected_product_title, "field 'mTvSelectedProductTitle' and method 'onMoreSelectedProduct'");
    target.mTvSelectedProductTitle = Utils.castView(view, R.id.tv_selected_product_title, "field 'mTvSelectedProductTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreSelectedProduct();
      }
    });
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_selected_product_arrow, "field 'mArrow'", TextView.class);
    target.mRvSelectedProduct = Utils.findRequiredViewAsType(source, R.id.rv_selected_product, "field 'mRvSelectedProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageRecommendedDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mTvSelectedProductTitle = null;
    target.mArrow = null;
    target.mRvSelectedProduct = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
