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
 * Butter Knife binding for CreditApplySuccessActivity. The constructor writes the toolbar, two
 * option texts and the message text into the activity's fields and sends clicks on both options to
 * the activity's one onClick, which must tell them apart by the view it is given. unbind reverses
 * all of this.
 */
public class CreditApplySuccessActivity_ViewBinding implements Unbinder {
  private CreditApplySuccessActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been cleared.
   */
  private View viewTvOpt1;

  private View viewTvOpt2;

  @UiThread
  public CreditApplySuccessActivity_ViewBinding(CreditApplySuccessActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditApplySuccessActivity_ViewBinding(final CreditApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so a broken layout fails here at bind time rather than as a null
    // later.
    target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_opt_1, "field 'tvOpt1' and method 'onClick'");
    target.tvOpt1 = Utils.castView(view, R.id.tv_opt_1, "field 'tvOpt1'", TextView.class);
    viewTvOpt1 = view;
    // The debouncing listener drops a repeat click that arrives before the current one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opt_2, "field 'tvOpt2' and method 'onClick'");
    target.tvOpt2 = Utils.castView(view, R.id.tv_opt_2, "field 'tvOpt2'", TextView.class);
    viewTvOpt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditApplySuccessActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolBar = null;
    target.tvOpt1 = null;
    target.tvOpt2 = null;
    target.tvMessage = null;

    // Removing the listeners ends the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable after unbind.
    viewTvOpt1.setOnClickListener(null);
    viewTvOpt1 = null;
    viewTvOpt2.setOnClickListener(null);
    viewTvOpt2 = null;
  }
}
