/*
 * Binds the editPosition field of PositionEditActivity and sends clicks on the back and save views
 * to its single onClick, which tells them apart by view id. Both click views are kept in fields so
 * that unbind can remove their listeners. unbind throws if it is called a second time.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PositionEditActivity_ViewBinding implements Unbinder {
  private PositionEditActivity target;

  private View view7f090552;

  private View view7f090f34;

  @UiThread
  public PositionEditActivity_ViewBinding(PositionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionEditActivity_ViewBinding(final PositionEditActivity target, View source) {
    this.target = target;

    View view;
    target.editPosition = Utils.findRequiredViewAsType(source, R.id.edit_position, "field 'editPosition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick switch on its id to choose back or save.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f090f34 = view;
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
    PositionEditActivity target = this.target;
    // Fails on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPosition = null;

    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f090f34.setOnClickListener(null);
    view7f090f34 = null;
  }
}
