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
 * Binds the subtotal holder's txSubSum field to the tx_sub_sum text view on construction, and sets
 * that field back to null on unbind.
 */
public class ViewHolderShopCartSubtotal_ViewBinding implements Unbinder {
  private ViewHolderShopCartSubtotal target;

  @UiThread
  public ViewHolderShopCartSubtotal_ViewBinding(final ViewHolderShopCartSubtotal target, View source) {
    this.target = target;

    target.txSubSum = Utils.findRequiredViewAsType(source, R.id.tx_sub_sum, "field 'txSubSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderShopCartSubtotal target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txSubSum = null;
  }
}
