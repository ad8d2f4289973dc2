/*
 * Binds the brand cell's RatioLayout and ImageView into BrandsInfoAdapter.ViewHolder and sends
 * clicks on the RatioLayout to the holder's onBrandImageClicked. The clicked view is kept in
 * rlBrandView so that unbind can remove its listener as well as clear the holder fields. unbind
 * works only once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.RatioLayout;

public class BrandsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandsInfoAdapter.ViewHolder target;

  private View rlBrandView;

  public BrandsInfoAdapter$ViewHolder_ViewBinding(final BrandsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Lookup and type check are separate steps so the same view serves as both the field and the
    // click target. Either step fails with an error naming the quoted member if the id is missing
    // or the type differs.
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'mLlBrand' and method 'onBrandImageClicked'");
    target.mLlBrand = Utils.castView(view, R.id.rl_brand, "field 'mLlBrand'", RatioLayout.class);
    rlBrandView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onBrandImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrandImageClicked();
      }
    });
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand_image, "field 'mIvBrand'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBrand = null;
    target.mIvBrand = null;

    rlBrandView.setOnClickListener(null);
    rlBrandView = null;
  }
}
