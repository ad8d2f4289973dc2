/*
 * Wires the three clickable views of AddCustomerActivity to its onClick(View) handler. Each view
 * gets its own debounced listener that forwards the clicked view, so the handler tells them apart
 * by id. unbind() detaches all three listeners and can run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AddCustomerActivity_ViewBinding implements Unbinder {
  private AddCustomerActivity target;

  /**
   * These three references exist only so unbind() can remove the listeners; no fields on the
   * activity are assigned.
   */
  private View backView;

  private View rlTwoView;

  private View rlThreeView;

  /**
   * Looks views up under the window's decor view, so it needs the content view to be set first.
   */
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this lookup throw, with the description naming the onClick method that
    // required it.
    view = Utils.findRequiredView(source, R.id.img_title_back_activity, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "method 'onClick'");
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three, "method 'onClick'");
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy is needed here because no fields on the activity are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
  }
}
