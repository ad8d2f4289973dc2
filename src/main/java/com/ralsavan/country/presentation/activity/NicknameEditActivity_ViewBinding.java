// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for NicknameEditActivity: three required view fields set in the constructor
 * and cleared in unbind, with no listeners to detach.
 */
public class NicknameEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind checks it to reject a repeated call.
   */
  private NicknameEditActivity target;

  @UiThread
  public NicknameEditActivity_ViewBinding(NicknameEditActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameEditActivity_ViewBinding(final NicknameEditActivity target, View source) {
    this.target = target;

    // Throws when R.id.iv_back is missing or is not an ImageView; the string appears in the error
    // message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickName'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NicknameEditActivity target = this.target;
    // A second unbind throws here instead of nulling the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.editNickName = null;
    target.tvSave = null;
  }
}
