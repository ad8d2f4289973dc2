/*
 * Fills the two bound fields of a Kanner from views found under a source view and nulls them on
 * unbind; the one-argument constructor searches the Kanner itself, matching ButterKnife.bind(this,
 * this) in that class.
 */
package com.ralsavan.country.framework.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class Kanner_ViewBinding implements Unbinder {
  private Kanner target;

  @UiThread
  public Kanner_ViewBinding(Kanner target) {
    this(target, target);
  }

  @UiThread
  public Kanner_ViewBinding(Kanner target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // requested class.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.i_indicator, "field 'mIndicator'", Indicator.class);
    target.mVpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'mVpAd'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Kanner target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mVpAd = null;
  }
}
