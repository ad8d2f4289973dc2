// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds rl_subscription_title both as the holder's RelativeLayout field and as the view whose taps
 * call onClick().
 */
public class ZyViewHolderSubscriptionTitle_ViewBinding implements Unbinder {
  private ZyViewHolderSubscriptionTitle target;

  private View viewRlSubscriptionTitle;

  @UiThread
  public ZyViewHolderSubscriptionTitle_ViewBinding(final ZyViewHolderSubscriptionTitle target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the field and the listener use the same view
    // instance.
    view = Utils.findRequiredView(source, R.id.rl_subscription_title, "field 'rlSubscriptionTitle' and method 'onClick'");
    target.rlSubscriptionTitle = Utils.castView(view, R.id.rl_subscription_title, "field 'rlSubscriptionTitle'", RelativeLayout.class);
    viewRlSubscriptionTitle = view;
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
    ZyViewHolderSubscriptionTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSubscriptionTitle = null;

    // This reference outlives the nulled target field, so the listener can still be detached here.
    viewRlSubscriptionTitle.setOnClickListener(null);
    viewRlSubscriptionTitle = null;
  }
}
