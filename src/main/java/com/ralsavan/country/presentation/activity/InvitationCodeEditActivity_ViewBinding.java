// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for InvitationCodeEditActivity. The back image and the code input become
 * activity fields. iv_edit gets only a click handler that calls onClick and is not stored in the
 * activity.
 */
public class InvitationCodeEditActivity_ViewBinding implements Unbinder {
  private InvitationCodeEditActivity target;

  /**
   * The only saved view, because iv_edit has no activity field but unbind still needs it to remove
   * the listener.
   */
  private View viewIvEdit;

  @UiThread
  public InvitationCodeEditActivity_ViewBinding(InvitationCodeEditActivity target) {
    // Resolves views from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeEditActivity_ViewBinding(final InvitationCodeEditActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", EditText.class);
    // Required even without a field: a layout lacking iv_edit throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    viewIvEdit = view;
    // Repeated taps before the first is handled are ignored.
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
    InvitationCodeEditActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.editInvitationCode = null;

    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
  }
}
