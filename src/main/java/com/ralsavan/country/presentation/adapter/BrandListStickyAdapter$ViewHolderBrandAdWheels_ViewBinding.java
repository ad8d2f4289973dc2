/*
 * Binds the single Kanner2 view with id k_kanner_ad into
 * BrandListStickyAdapter.ViewHolderBrandAdWheels and releases it on unbind. A missing or wrongly
 * typed view makes the constructor fail with an error naming field kKannerAd. A second unbind
 * throws because target is already null.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;

public class BrandListStickyAdapter$ViewHolderBrandAdWheels_ViewBinding implements Unbinder {
  private BrandListStickyAdapter.ViewHolderBrandAdWheels target;

  public BrandListStickyAdapter$ViewHolderBrandAdWheels_ViewBinding(BrandListStickyAdapter.ViewHolderBrandAdWheels target,
      View source) {
    this.target = target;

    target.kKannerAd = Utils.findRequiredViewAsType(source, R.id.k_kanner_ad, "field 'kKannerAd'", Kanner2.class);
  }

  @Override
  public void unbind() {
    BrandListStickyAdapter.ViewHolderBrandAdWheels target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kKannerAd = null;
  }
}
