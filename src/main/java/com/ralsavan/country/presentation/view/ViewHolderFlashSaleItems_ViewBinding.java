/*
 * Binds the flash sale row's views to a ViewHolderFlashSaleItems and hooks the section bar to its
 * onMoreFlashSale method. The bar view is kept in a field of its own, so unbind can remove the
 * click listener after the holder's fields have been nulled.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderFlashSaleItems_ViewBinding implements Unbinder {
  private ViewHolderFlashSaleItems target;

  /**
   * Kept apart from target.mBar because unbind nulls the holder's field before it detaches the
   * listener.
   */
  private View barView;

  public ViewHolderFlashSaleItems_ViewBinding(final ViewHolderFlashSaleItems target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. castView then checks that the
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_flash_sale_bar, "field 'mBar' and method 'onMoreFlashSale'");
    target.mBar = Utils.castView(view, R.id.rl_flash_sale_bar, "field 'mBar'", RelativeLayout.class);
    barView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // onMoreFlashSale twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreFlashSale();
      }
    });
    target.mTvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'mTvFlashSaleTitle'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_arrow, "field 'mArrow'", ImageView.class);
    target.mRvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale, "field 'mRvFlashSale'", RecyclerView.class);
    target.cvFlashSaleContainer = Utils.findRequiredViewAsType(source, R.id.cv_flash_sale_container, "field 'cvFlashSaleContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    ViewHolderFlashSaleItems target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mTvFlashSaleTitle = null;
    target.mArrow = null;
    target.mRvFlashSale = null;
    target.cvFlashSaleContainer = null;

    // Removing the listener drops the anonymous class's reference to the holder, which it captured
    // as the final target.
    barView.setOnClickListener(null);
    barView = null;
  }
}
