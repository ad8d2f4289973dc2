/*
 * Sets and clears the one bound view of ViewHolderWheelPics for ButterKnife. The constructor looks
 * up the Kanner2 by id in the item view, and unbind drops that reference.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;

public class ViewHolderWheelPics_ViewBinding implements Unbinder {
  private ViewHolderWheelPics target;

  public ViewHolderWheelPics_ViewBinding(ViewHolderWheelPics target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id or the view is not a Kanner2.
    target.mKanner = Utils.findRequiredViewAsType(source, R.id.k_kanner_ad, "field 'mKanner'", Kanner2.class);
  }

  @Override
  public void unbind() {
    ViewHolderWheelPics target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKanner = null;
  }
}
