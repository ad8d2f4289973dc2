// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the RecyclerView with id rv_select_address into SelectAddressActivity.rvSelectAddress;
 * with no click bindings, unbind only clears that field.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Searches from the decor view, so the content view must already be set or the required lookup
   * throws.
   */
  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    target.rvSelectAddress = Utils.findRequiredViewAsType(source, R.id.rv_select_address, "field 'rvSelectAddress'", RecyclerView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectAddress = null;
  }
}
