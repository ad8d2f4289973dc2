// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for DateTimeSelectActivity. It fills the date picker, the time picker and
 * both buttons into the activity and routes cancel and OK clicks to one onClick, which must tell
 * them apart by the view passed in. unbind clears all of it.
 */
public class DateTimeSelectActivity_ViewBinding implements Unbinder {
  private DateTimeSelectActivity target;

  /**
   * Held only so unbind can remove this button's listener.
   */
  private View viewBtCancel;

  private View viewBtOk;

  @UiThread
  public DateTimeSelectActivity_ViewBinding(DateTimeSelectActivity target) {
    // Uses the decor view as the search root, so this overload works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateTimeSelectActivity_ViewBinding(final DateTimeSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the field name in its message, if
    // the id is absent or the view is not of the expected class.
    target.dpDatePicker = Utils.findRequiredViewAsType(source, R.id.dp_date_picker, "field 'dpDatePicker'", DatePicker.class);
    target.tpTimePicker = Utils.findRequiredViewAsType(source, R.id.tp_time_picker, "field 'tpTimePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    viewBtCancel = view;
    // Debounced: a second tap delivered before the first is processed is ignored, so OK cannot
    // fire twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    viewBtOk = view;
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
    DateTimeSelectActivity target = this.target;
    // Unbinding twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpDatePicker = null;
    target.tpTimePicker = null;
    target.btCancel = null;
    target.btOk = null;

    // Clearing the listeners stops the retained button views from referencing the activity after
    // unbind.
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
