// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

public class PersonalPageActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means this binding has already been
   * released.
   */
  private PersonalPageActivityFragment target;

  @UiThread
  public PersonalPageActivityFragment_ViewBinding(final PersonalPageActivityFragment target, View source) {
    this.target = target;

    target.rbOngoing = Utils.findRequiredViewAsType(source, R.id.rb_ongoing, "field 'rbOngoing'", RadioButton.class);
    target.rbUpcoming = Utils.findRequiredViewAsType(source, R.id.rb_upcoming, "field 'rbUpcoming'", RadioButton.class);
    target.rbClosed = Utils.findRequiredViewAsType(source, R.id.rb_closed, "field 'rbClosed'", RadioButton.class);
    target.rgActivitySelector = Utils.findRequiredViewAsType(source, R.id.rg_activity_selector, "field 'rgActivitySelector'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPageActivityFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without keeping that view
    // alive.
    target.rbOngoing = null;
    target.rbUpcoming = null;
    target.rbClosed = null;
    target.rgActivitySelector = null;
  }
}
