/*
 * Connects a brand recommendation holder to its card layout: it looks up ten views by id, stores
 * them in the holder's fields, and attaches debounced click listeners to six of them that all call
 * the holder's single onClick(View). The views that carry listeners are also kept here, so unbind
 * can clear the holder's fields and then detach each listener. The constructor must run once per
 * holder before any bind. After unbind the holder's view fields are null.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZyBrandRecommendAdapter$ZyViewHolderBrandRecommend_ViewBinding implements Unbinder {
  private ZyBrandRecommendAdapter.ZyViewHolderBrandRecommend target;

  /**
   * Each ...ClickTarget field keeps the view that received a listener. After unbind has nulled the
   * holder's fields, these are the only way to reach those views and remove their listeners.
   */
  private View brandTitleClickTarget;

  private View summaryClickTarget;

  private View recommendBigBackgroundClickTarget;

  private View brandBackgroundClickTarget;

  private View recommendSmall2BackgroundClickTarget;

  private View recommendSmall1BackgroundClickTarget;

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source, and the
   * message includes the quoted field description. A cast to the wrong widget type also fails at
   * this point, so a layout that does not match is caught when the holder is created, not later
   * during bind.
   */
  public ZyBrandRecommendAdapter$ZyViewHolderBrandRecommend_ViewBinding(
      final ZyBrandRecommendAdapter.ZyViewHolderBrandRecommend target, View source) {
    this.target = target;

    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    // The view is found once as a plain View and then cast. That one instance becomes both the
    // holder's field and the click target.
    View view = Utils.findRequiredView(source, R.id.tv_brand_title, "field 'tvBrandTitle' and method 'onClick'");
    target.tvBrandTitle = Utils.castView(view, R.id.tv_brand_title, "field 'tvBrandTitle'", TextView.class);
    brandTitleClickTarget = view;
    // A debouncing listener ignores a repeated click until the main thread has handled the one
    // before it, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views send their taps to the same method, which tells them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_summary, "field 'tvSummary' and method 'onClick'");
    target.tvSummary = Utils.castView(view, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    summaryClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three cover images have no click handler. The taps are taken by their ...Background
    // views, which are bound further down.
    target.ivRecommendBig = Utils.findRequiredViewAsType(source, R.id.iv_recommend_big, "field 'ivRecommendBig'", ImageView.class);
    target.ivRecommendSmall1 = Utils.findRequiredViewAsType(source, R.id.iv_recommend_small1, "field 'ivRecommendSmall1'", ImageView.class);
    target.ivRecommendSmall2 = Utils.findRequiredViewAsType(source, R.id.iv_recommend_small2, "field 'ivRecommendSmall2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_recommend_big_background, "field 'ivRecommendBigBackground' and method 'onClick'");
    target.ivRecommendBigBackground = Utils.castView(view, R.id.iv_recommend_big_background, "field 'ivRecommendBigBackground'", ImageView.class);
    recommendBigBackgroundClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand_background, "field 'ivBrandBackground' and method 'onClick'");
    target.ivBrandBackground = Utils.castView(view, R.id.iv_brand_background, "field 'ivBrandBackground'", ImageView.class);
    brandBackgroundClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend_small2_background, "field 'ivRecommendSmall2Background' and method 'onClick'");
    target.ivRecommendSmall2Background = Utils.castView(view, R.id.iv_recommend_small2_background, "field 'ivRecommendSmall2Background'", ImageView.class);
    recommendSmall2BackgroundClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend_small1_background, "field 'ivRecommendSmall1Background' and method 'onClick'");
    target.ivRecommendSmall1Background = Utils.castView(view, R.id.iv_recommend_small1_background, "field 'ivRecommendSmall1Background'", ImageView.class);
    recommendSmall1BackgroundClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZyBrandRecommendAdapter.ZyViewHolderBrandRecommend target = this.target;
    // A second call to unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so a failure later in this method still leaves
    // the binding marked as cleared.
    this.target = null;

    target.ivBrand = null;
    target.tvBrandTitle = null;
    target.tvSummary = null;
    target.ivRecommendBig = null;
    target.ivRecommendSmall1 = null;
    target.ivRecommendSmall2 = null;
    target.ivRecommendBigBackground = null;
    target.ivBrandBackground = null;
    target.ivRecommendSmall2Background = null;
    target.ivRecommendSmall1Background = null;

    // Removing the listeners drops the anonymous classes' references to the holder, so the views
    // no longer reach the holder's onClick.
    brandTitleClickTarget.setOnClickListener(null);
    brandTitleClickTarget = null;
    summaryClickTarget.setOnClickListener(null);
    summaryClickTarget = null;
    recommendBigBackgroundClickTarget.setOnClickListener(null);
    recommendBigBackgroundClickTarget = null;
    brandBackgroundClickTarget.setOnClickListener(null);
    brandBackgroundClickTarget = null;
    recommendSmall2BackgroundClickTarget.setOnClickListener(null);
    recommendSmall2BackgroundClickTarget = null;
    recommendSmall1BackgroundClickTarget.setOnClickListener(null);
    recommendSmall1BackgroundClickTarget = null;
  }
}
