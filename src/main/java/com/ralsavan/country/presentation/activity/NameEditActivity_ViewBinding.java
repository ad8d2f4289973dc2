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
 * Butter Knife binding for NameEditActivity. It fills four view fields of the target from the
 * layout and nulls them again in unbind. It sets no click listeners, so unbind has only fields to
 * clear.
 */
public class NameEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call, so a second call finds null and throws
   * IllegalStateException.
   */
  private NameEditActivity target;

  @UiThread
  public NameEditActivity_ViewBinding(NameEditActivity target) {
    // The views are looked up under the window's decor view, so the activity's content view must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameEditActivity_ViewBinding(final NameEditActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type; the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_firstname, "field 'editFirstName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_lastname, "field 'editLastName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.editFirstName = null;
    target.editLastName = null;
  }
}
