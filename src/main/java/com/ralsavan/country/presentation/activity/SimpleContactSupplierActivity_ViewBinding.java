/*
 * Attaches a SimpleContactSupplierActivity to its layout views. The constructor stores each
 * required view in the activity's fields and routes send-button taps to the activity's onClick.
 * Unbind clears the fields and that listener, and unbinding a second time throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SimpleContactSupplierActivity_ViewBinding implements Unbinder {
  private SimpleContactSupplierActivity target;

  /**
   * Keeps the send button so unbind can detach its listener.
   */
  private View view7f090185;

  /**
   * Searches from the window's decor view, so the activity's content must be set before binding.
   */
  public SimpleContactSupplierActivity_ViewBinding(SimpleContactSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleContactSupplierActivity_ViewBinding(final SimpleContactSupplierActivity target,
      View source) {
    this.target = target;

    View view;
    target.txToInvi = Utils.findRequiredViewAsType(source, R.id.tx_to_invi, "field 'txToInvi'", TextView.class);
    target.tvDemandContactToUserName = Utils.findRequiredViewAsType(source, R.id.tv_demand_contact_to_user_name, "field 'tvDemandContactToUserName'", TextView.class);
    target.llToNormalMode = Utils.findRequiredViewAsType(source, R.id.ll_to_normal_mode, "field 'llToNormalMode'", LinearLayout.class);
    target.llToServiceMode = Utils.findRequiredViewAsType(source, R.id.ll_to_service_mode, "field 'llToServiceMode'", LinearLayout.class);
    target.etDemandContactMessage = Utils.findRequiredViewAsType(source, R.id.et_demand_contact_message, "field 'etDemandContactMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_demand_contact_send, "field 'btDemandContactSend' and method 'onClick'");
    target.btDemandContactSend = Utils.castView(view, R.id.bt_demand_contact_send, "field 'btDemandContactSend'", Button.class);
    view7f090185 = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick, which validates
    // and submits the message on each call that gets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'etSubject'", EditText.class);
  }

  @Override
  public void unbind() {
    SimpleContactSupplierActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txToInvi = null;
    target.tvDemandContactToUserName = null;
    target.llToNormalMode = null;
    target.llToServiceMode = null;
    target.etDemandContactMessage = null;
    target.btDemandContactSend = null;
    target.etSubject = null;

    // The listener captures the activity, so it is removed to stop the button from referencing the
    // activity after unbinding.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
