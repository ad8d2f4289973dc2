// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for ReturnPolicyActivity. It sets mTvContent from the layout and nulls it
 * in unbind; no listeners are involved.
 */
public class ReturnPolicyActivity_ViewBinding implements Unbinder {
  private ReturnPolicyActivity target;

  @UiThread
  public ReturnPolicyActivity_ViewBinding(ReturnPolicyActivity target) {
    // Searches the window's decor view, so the layout must already be the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnPolicyActivity_ViewBinding(final ReturnPolicyActivity target, View source) {
    this.target = target;

    // Required: a missing view or one that is not a TextView makes the constructor throw.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.activity_return_policy_tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnPolicyActivity target = this.target;
    // Prevents a double unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
