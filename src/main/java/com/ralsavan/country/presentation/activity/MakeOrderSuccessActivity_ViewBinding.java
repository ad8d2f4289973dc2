// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for MakeOrderSuccessActivity. Six views go into the activity's fields. Only
 * check order and continue to shopping get click handlers, and both call the activity's one
 * onClick.
 */
public class MakeOrderSuccessActivity_ViewBinding implements Unbinder {
  private MakeOrderSuccessActivity target;

  /**
   * Saved so unbind can detach the listener after the activity's field has been nulled.
   */
  private View viewCheckOrder;

  private View viewContinueToShopping;

  @UiThread
  public MakeOrderSuccessActivity_ViewBinding(MakeOrderSuccessActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOrderSuccessActivity_ViewBinding(final MakeOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // PayNow is bound as a plain field, and no listener is attached to it here.
    target.PayNow = Utils.findRequiredViewAsType(source, R.id.pay_now, "field 'PayNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_order, "field 'checkOrder' and method 'onClick'");
    target.checkOrder = Utils.castView(view, R.id.check_order, "field 'checkOrder'", TextView.class);
    viewCheckOrder = view;
    // Debounced, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_to_shopping, "field 'continueToShopping' and method 'onClick'");
    target.continueToShopping = Utils.castView(view, R.id.continue_to_shopping, "field 'continueToShopping'", TextView.class);
    viewContinueToShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required: if the layout lacks this root container id, binding throws IllegalStateException.
    target.activityMpesaDoneRlRootContainer = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_rl_root_container, "field 'activityMpesaDoneRlRootContainer'", LinearLayout.class);
    target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrderSuccessActivity target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.PayNow = null;
    target.checkOrder = null;
    target.continueToShopping = null;
    target.activityMpesaDoneRlRootContainer = null;
    target.iv_picture = null;

    // Dropping the listeners stops the two text views from keeping the activity reachable after
    // unbind.
    viewCheckOrder.setOnClickListener(null);
    viewCheckOrder = null;
    viewContinueToShopping.setOnClickListener(null);
    viewContinueToShopping = null;
  }
}
