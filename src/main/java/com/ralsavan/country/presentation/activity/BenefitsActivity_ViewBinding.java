// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the toolbar and title text into the activity and sends taps on toolbar_back, which has no
 * field of its own, to the argument-less onClick().
 */
public class BenefitsActivity_ViewBinding implements Unbinder {
  private BenefitsActivity target;

  private View viewToolbarBack;

  @UiThread
  public BenefitsActivity_ViewBinding(BenefitsActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitsActivity_ViewBinding(final BenefitsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if toolbar_tl is missing from the layout or is not
    // a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_tl, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind hit the guard above.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;

    // Detaching the listener drops its captured reference to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
