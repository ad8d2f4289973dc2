// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.view;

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
 * Binds the views of one ViewHolderOrderMakeAddress from its source view and wires the address
 * container's click to target.onClick; unbind reverses both.
 */
public class ViewHolderOrderMakeAddress_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null means the bindings are already cleared.
   */
  private ViewHolderOrderMakeAddress target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewLlHomeDeliveryAddressContainer;

  @UiThread
  public ViewHolderOrderMakeAddress_ViewBinding(final ViewHolderOrderMakeAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if source has no view with this id; the string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_home_delivery_address_container, "field 'llHomeDeliveryAddressContainer' and method 'onClick'");
    target.llHomeDeliveryAddressContainer = Utils.castView(view, R.id.ll_home_delivery_address_container, "field 'llHomeDeliveryAddressContainer'", LinearLayout.class);
    viewLlHomeDeliveryAddressContainer = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each typed lookup also checks the class, so a view with the right id but the wrong type
    // throws as well.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_1, "field 'tvMobile1'", TextView.class);
    target.tvMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_2, "field 'tvMobile2'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llStateUnselected = Utils.findRequiredViewAsType(source, R.id.ll_state_unselected, "field 'llStateUnselected'", LinearLayout.class);
    target.llStateSelected = Utils.findRequiredViewAsType(source, R.id.ll_state_selected, "field 'llStateSelected'", LinearLayout.class);
    target.llSelectedContainer = Utils.findRequiredViewAsType(source, R.id.ll_selected_container, "field 'llSelectedContainer'", LinearLayout.class);
    target.llUnselectedContainer = Utils.findRequiredViewAsType(source, R.id.ll_unselected_container, "field 'llUnselectedContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderOrderMakeAddress target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomeDeliveryAddressContainer = null;
    target.ivLocation = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvMobile1 = null;
    target.tvMobile2 = null;
    target.ivArrow = null;
    target.llStateUnselected = null;
    target.llStateSelected = null;
    target.llSelectedContainer = null;
    target.llUnselectedContainer = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the unbound holder.
    viewLlHomeDeliveryAddressContainer.setOnClickListener(null);
    viewLlHomeDeliveryAddressContainer = null;
  }
}
