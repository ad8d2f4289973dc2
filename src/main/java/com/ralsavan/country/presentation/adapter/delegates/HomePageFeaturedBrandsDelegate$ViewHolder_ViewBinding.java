/*
 * Binds the four view fields of HomePageFeaturedBrandsDelegate.ViewHolder from its row by id, and
 * unbind clears them again. Unlike the discount binding, it attaches no listeners.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;

public class HomePageFeaturedBrandsDelegate$ViewHolder_ViewBinding implements Unbinder {
  private HomePageFeaturedBrandsDelegate.ViewHolder target;

  @UiThread
  public HomePageFeaturedBrandsDelegate$ViewHolder_ViewBinding(
      HomePageFeaturedBrandsDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id; the plain findRequiredView keeps empty typed
    // as a generic View.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", FrameLayout.class);
    target.rl_featured_brands_bar = Utils.findRequiredViewAsType(source, R.id.rl_featured_brands_bar, "field 'rl_featured_brands_bar'", RelativeLayout.class);
    target.mKanner = Utils.findRequiredViewAsType(source, R.id.k_kanner_ad, "field 'mKanner'", Kanner2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFeaturedBrandsDelegate.ViewHolder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.rl_container = null;
    target.rl_featured_brands_bar = null;
    target.mKanner = null;
  }
}
