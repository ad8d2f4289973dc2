/*
 * Binds the two password fields and the submit button by id with ButterKnife, and routes debounced
 * clicks on the button to submitNext. unbind clears the fields and listener and throws if called a
 * second time.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class LoginUserRetrieveStepThreeNewPasswordFragment_ViewBinding implements Unbinder {
  private LoginUserRetrieveStepThreeNewPasswordFragment target;

  private View btSubmitView;

  public LoginUserRetrieveStepThreeNewPasswordFragment_ViewBinding(
      final LoginUserRetrieveStepThreeNewPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_ur_password, "field 'mEtPassword'", EditText.class);
    target.mEtRepassword = Utils.findRequiredViewAsType(source, R.id.et_ur_repassword, "field 'mEtRepassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'mBtSubmit' and method 'submitNext'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'mBtSubmit'", Button.class);
    btSubmitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // duplicate submits at the view level.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitNext();
      }
    });
  }

  @Override
  public void unbind() {
    LoginUserRetrieveStepThreeNewPasswordFragment target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mEtRepassword = null;
    target.mBtSubmit = null;

    // Detaching the listener drops the view's reference to the fragment.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
