// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for the two buttons of EmptyCreditLimitsActivity, find record and apply.
 * Both are wired to the activity's onClick, and nothing else is bound.
 */
public class EmptyCreditLimitsActivity_ViewBinding implements Unbinder {
  private EmptyCreditLimitsActivity target;

  private View viewBtnFindRecord;

  private View viewBtnApply;

  @UiThread
  public EmptyCreditLimitsActivity_ViewBinding(EmptyCreditLimitsActivity target) {
    // Searches the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyCreditLimitsActivity_ViewBinding(final EmptyCreditLimitsActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the IllegalStateException thrown when btn_find_record is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.btn_find_record, "field 'btnFindRecord' and method 'onClick'");
    target.btnFindRecord = Utils.castView(view, R.id.btn_find_record, "field 'btnFindRecord'", Button.class);
    viewBtnFindRecord = view;
    // Clicks that arrive before the previous one has been handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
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
    EmptyCreditLimitsActivity target = this.target;
    // Guards a second unbind, which would otherwise work on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFindRecord = null;
    target.btnApply = null;

    // The saved view references let the listeners be removed even though the activity's fields are
    // already null.
    viewBtnFindRecord.setOnClickListener(null);
    viewBtnFindRecord = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
  }
}
