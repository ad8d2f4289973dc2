// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for OrderMakeTermsSelectionActivity. It sets three fields and routes clicks
 * on the save button to the target's no-argument onClick. unbind clears the fields and detaches
 * that listener.
 */
public class OrderMakeTermsSelectionActivity_ViewBinding implements Unbinder {
  private OrderMakeTermsSelectionActivity target;

  /**
   * Keeps the save button separately so unbind can remove its listener after the target's btSave
   * field is nulled.
   */
  private View viewBtSave;

  @UiThread
  public OrderMakeTermsSelectionActivity_ViewBinding(OrderMakeTermsSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMakeTermsSelectionActivity_ViewBinding(final OrderMakeTermsSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.etTerms = Utils.findRequiredViewAsType(source, R.id.et_terms, "field 'etTerms'", EditText.class);
    target.tvEnterLeft = Utils.findRequiredViewAsType(source, R.id.tv_enter_left, "field 'tvEnterLeft'", TextView.class);
    // One required lookup serves both the field and the click handler; the description names both
    // so a missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    // castView throws if the found view is not a Button.
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMakeTermsSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTerms = null;
    target.tvEnterLeft = null;
    target.btSave = null;

    // Removing the listener drops the anonymous class's reference to the target held by the
    // still-living view.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
