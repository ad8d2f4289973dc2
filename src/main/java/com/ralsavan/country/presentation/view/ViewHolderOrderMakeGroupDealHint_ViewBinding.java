// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the single hint TextView of a ViewHolderOrderMakeGroupDealHint; source must contain
 * tv_order_make_group_deal_hint or the constructor throws.
 */
public class ViewHolderOrderMakeGroupDealHint_ViewBinding implements Unbinder {
  private ViewHolderOrderMakeGroupDealHint target;

  @UiThread
  public ViewHolderOrderMakeGroupDealHint_ViewBinding(final ViewHolderOrderMakeGroupDealHint target, View source) {
    this.target = target;

    target.tvOrderMakeGroupDealHint = Utils.findRequiredViewAsType(source, R.id.tv_order_make_group_deal_hint, "field 'tvOrderMakeGroupDealHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderOrderMakeGroupDealHint target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference leaves the holder with no view after unbind.
    target.tvOrderMakeGroupDealHint = null;
  }
}
