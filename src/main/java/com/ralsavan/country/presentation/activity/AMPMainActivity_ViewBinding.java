/*
 * Connects AMPMainActivity to its layout. Six view fields of the activity are filled from the
 * given root, and four row views are wired so that a click on any of them calls the activity's
 * onClick with the clicked view. The four rows are kept in fields only so that unbind can detach
 * their listeners later. A call to unbind clears both the activity's fields and those listeners,
 * and it may run only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPMainActivity_ViewBinding implements Unbinder {
  private AMPMainActivity target;

  private View view2131296834;

  private View view2131296837;

  private View view2131296835;

  private View view2131296836;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups fail.
   */
  public AMPMainActivity_ViewBinding(AMPMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AMPMainActivity_ViewBinding(final AMPMainActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", AppCompatImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMeAdp = Utils.findRequiredViewAsType(source, R.id.iv_me_adp, "field 'ivMeAdp'", AppCompatImageView.class);
    target.ivMeAmp = Utils.findRequiredViewAsType(source, R.id.iv_me_amp, "field 'ivMeAmp'", AppCompatImageView.class);
    view2131296834 = Utils.findRequiredView(source, R.id.rl_item_create_spot_order, "method 'onClick'");
    // The debouncing listener drops any click that arrives before the main thread re-enables
    // clicks, so a fast double tap across these rows reaches onClick once.
    view2131296834.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296837 = Utils.findRequiredView(source, R.id.rl_item_create_pre_order, "method 'onClick'");
    view2131296837.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296835 = Utils.findRequiredView(source, R.id.rl_item_billing_record_spot, "method 'onClick'");
    view2131296835.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296836 = Utils.findRequiredView(source, R.id.rl_item_billing_record_pre, "method 'onClick'");
    view2131296836.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AMPMainActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeLogo = null;
    target.tvMeName = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMeAdp = null;
    target.ivMeAmp = null;

    // Removing each listener drops the row's reference back to the activity before the field
    // itself is cleared.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
  }
}
