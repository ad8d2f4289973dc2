/*
 * Connects BirthdayEditActivity to its layout. It assigns the date picker field and sends taps on
 * the back and save views to the activity's single onClick handler. The two clickable views are
 * kept privately so unbind can remove their listeners and then null the activity's field.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.ralsavan.country.R;

public class BirthdayEditActivity_ViewBinding implements Unbinder {
  private BirthdayEditActivity target;

  private View view11b4;

  private View view२०७७;

  public BirthdayEditActivity_ViewBinding(BirthdayEditActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayEditActivity_ViewBinding(final BirthdayEditActivity target, View source) {
    this.target = target;

    View view;
    target.wheeldatepicker = Utils.findRequiredViewAsType(source, R.id.wheeldatepicker, "field 'wheeldatepicker'", WheelDatePicker.class);
    // The back view has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view11b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view२०७७ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_back and tv_save both reach onClick, which switches on the view id to tell them
        // apart.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayEditActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheeldatepicker = null;

    // Removing the listeners drops their captured reference to the activity.
    view11b4.setOnClickListener(null);
    view11b4 = null;
    view२०७७.setOnClickListener(null);
    view२०७७ = null;
  }
}
