/*
 * Wires the register and login buttons of LoginWithThirdPartyActivity to its onClick and removes
 * those listeners in unbind. Neither button is stored on the activity. The binding keeps the two
 * views only so unbind can detach them. unbind nulls target first, so a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class LoginWithThirdPartyActivity_ViewBinding implements Unbinder {
  private LoginWithThirdPartyActivity target;

  /**
   * Holds btn_register so unbind can remove its listener.
   */
  private View view7f09006d;

  /**
   * Holds btn_login so unbind can remove its listener.
   */
  private View view7f090067;

  /**
   * Searches the whole activity window through its decor view.
   */
  public LoginWithThirdPartyActivity_ViewBinding(LoginWithThirdPartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginWithThirdPartyActivity_ViewBinding(final LoginWithThirdPartyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_register is absent; the description names only the click method because no
    // field is bound.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view7f090067 = view;
    // Both buttons call the same onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginWithThirdPartyActivity target = this.target;
    // target is cleared before the listeners, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
