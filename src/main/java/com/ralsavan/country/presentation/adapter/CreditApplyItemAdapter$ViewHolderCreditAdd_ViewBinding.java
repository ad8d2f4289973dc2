// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Sets a ViewHolderCreditAdd's view fields and wires the add button's click to onAdd when
 * constructed, and undoes both in unbind.
 */
public class CreditApplyItemAdapter$ViewHolderCreditAdd_ViewBinding implements Unbinder {
  private CreditApplyItemAdapter.ViewHolderCreditAdd target;

  /**
   * Kept so that unbind can remove the click listener from the add button.
   */
  private View viewTvCreditAdd;

  @UiThread
  public CreditApplyItemAdapter$ViewHolderCreditAdd_ViewBinding(final CreditApplyItemAdapter.ViewHolderCreditAdd target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.tvCreditAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_add_title, "field 'tvCreditAddTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_add, "field 'tvCreditAdd' and method 'onAdd'");
    target.tvCreditAdd = Utils.castView(view, R.id.tv_credit_add, "field 'tvCreditAdd'", TextView.class);
    viewTvCreditAdd = view;
    // The debouncing listener drops further clicks until the main thread has run a posted reset,
    // so a double tap calls onAdd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    target.tvpoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvpoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditApplyItemAdapter.ViewHolderCreditAdd target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditAddTitle = null;
    target.tvCreditAdd = null;
    target.tvpoint = null;

    // Removing the listener frees the target it referenced.
    viewTvCreditAdd.setOnClickListener(null);
    viewTvCreditAdd = null;
  }
}
