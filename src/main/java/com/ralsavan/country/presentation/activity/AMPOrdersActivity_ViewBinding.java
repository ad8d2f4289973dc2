// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the toolbar into the activity and sends taps on the back view, which has no field of its
 * own, to the argument-less onClick().
 */
public class AMPOrdersActivity_ViewBinding implements Unbinder {
  private AMPOrdersActivity target;

  /**
   * Held only so unbind can remove the back view's listener.
   */
  private View viewBack;

  @UiThread
  public AMPOrdersActivity_ViewBinding(AMPOrdersActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMPOrdersActivity_ViewBinding(final AMPOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_tl, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onClick() takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AMPOrdersActivity target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
