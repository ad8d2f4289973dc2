/*
 * Binds EmailEditActivity's email field from the given view tree and sends taps on the back icon
 * and the save button to its onClick, which picks the action by view id. unbind detaches both
 * listeners and clears the field.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * unbind may run only once; a second call finds target null and throws.
 */
public class EmailEditActivity_ViewBinding implements Unbinder {
  private EmailEditActivity target;

  private View ivBackView;

  private View tvSaveView;

  public EmailEditActivity_ViewBinding(EmailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any required id is missing or the email view is not an EditText.
   */
  public EmailEditActivity_ViewBinding(final EmailEditActivity target, View source) {
    this.target = target;

    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target before clearing views, which is what makes the repeat-call check above work.
   */
  @Override
  public void unbind() {
    EmailEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
