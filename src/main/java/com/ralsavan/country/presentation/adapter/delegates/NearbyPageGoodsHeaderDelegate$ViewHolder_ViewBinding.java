/*
 * Looks up the three option texts of the nearby goods header, stores them in the holder and sends
 * taps on each of them to the holder's oClick. Each clicked view is also kept in its own field so
 * that unbind can detach its listener later. unbind throws on a second call because target is
 * already null by then.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class NearbyPageGoodsHeaderDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NearbyPageGoodsHeaderDelegate.ViewHolder target;

  private View view7f090db9;

  private View view7f090ecf;

  private View view7f090dfe;

  @UiThread
  public NearbyPageGoodsHeaderDelegate$ViewHolder_ViewBinding(
      final NearbyPageGoodsHeaderDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // TextView; both errors name the field in their message.
    view = Utils.findRequiredView(source, R.id.tv_maps, "field 'tvMaps' and method 'oClick'");
    target.tvMaps = Utils.castView(view, R.id.tv_maps, "field 'tvMaps'", TextView.class);
    view7f090db9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap usually reaches
    // oClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'oClick'");
    target.tvPromotion = Utils.castView(view, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    view7f090ecf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nearest, "field 'tvNearest' and method 'oClick'");
    target.tvNearest = Utils.castView(view, R.id.tv_nearest, "field 'tvNearest'", TextView.class);
    view7f090dfe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPageGoodsHeaderDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaps = null;
    target.tvPromotion = null;
    target.tvNearest = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // a holder that has been released.
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
    view7f090ecf.setOnClickListener(null);
    view7f090ecf = null;
    view7f090dfe.setOnClickListener(null);
    view7f090dfe = null;
  }
}
