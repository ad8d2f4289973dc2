// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Wires the views of SecurityChangePasswordActivity to its fields and routes clicks on the save
 * and forget-password views to the activity's onClick; unbind undoes both.
 */
public class SecurityChangePasswordActivity_ViewBinding implements Unbinder {
  private SecurityChangePasswordActivity target;

  /**
   * Kept apart from target.tvSave so that unbind can still reach the view and detach its listener
   * after the target's fields have been nulled.
   */
  private View viewTvSave;

  private View viewTvForgetPassword;

  /**
   * Uses the window's decor view as the search root, so call it only once the activity's content
   * view is set; a missing id makes findRequiredView throw.
   */
  @UiThread
  public SecurityChangePasswordActivity_ViewBinding(SecurityChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityChangePasswordActivity_ViewBinding(final SecurityChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // The anonymous listener holds the activity, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOldPassword = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'tvOldPassword'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.tvNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.tv_new_password_confirm, "field 'tvNewPasswordConfirm'", TextView.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'", EditText.class);
    // Both clickable views share one onClick, so that method has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvOldPassword = null;
    target.etOldPassword = null;
    target.tvNewPassword = null;
    target.etNewPassword = null;
    target.tvNewPasswordConfirm = null;
    target.etNewPasswordConfirm = null;
    target.tvForgetPassword = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
  }
}
