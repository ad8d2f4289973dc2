// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for OrderDeliveryAddressMainActivity. It sets one required FrameLayout
 * field and clears it in unbind.
 */
public class OrderDeliveryAddressMainActivity_ViewBinding implements Unbinder {
  private OrderDeliveryAddressMainActivity target;

  @UiThread
  public OrderDeliveryAddressMainActivity_ViewBinding(OrderDeliveryAddressMainActivity target) {
    // The lookup root is the window's decor view, so the layout must already be set as the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeliveryAddressMainActivity_ViewBinding(final OrderDeliveryAddressMainActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.fl_fragment_container or it is not a FrameLayout.
    target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'flFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeliveryAddressMainActivity target = this.target;
    // Guards against unbinding twice: the target is taken and nulled before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragmentContainer = null;
  }
}
