/*
 * Finds the carousel view by id and stores it in the holder's mKanner field. unbind nulls the
 * field again, and a second unbind throws IllegalStateException.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;

public class ZyViewHolderWheelPics_ViewBinding implements Unbinder {
  private ZyViewHolderWheelPics target;

  public ZyViewHolderWheelPics_ViewBinding(ZyViewHolderWheelPics target, View source) {
    this.target = target;

    // Throws if the id is not in the layout or the view is not a Kanner2.
    target.mKanner = Utils.findRequiredViewAsType(source, R.id.k_kanner_ad, "field 'mKanner'", Kanner2.class);
  }

  @Override
  public void unbind() {
    ZyViewHolderWheelPics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKanner = null;
  }
}
