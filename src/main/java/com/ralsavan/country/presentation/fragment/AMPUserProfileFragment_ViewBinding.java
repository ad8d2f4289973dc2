/*
 * Binds the views that AMPUserProfileFragment annotates with @BindView. The constructor looks up
 * each id in the source view and assigns the result to the matching field, and unbind sets those
 * fields back to null. An instance can be unbound only once.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.CircleImageView;

public class AMPUserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private AMPUserProfileFragment target;

  public AMPUserProfileFragment_ViewBinding(AMPUserProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another class; the
    // quoted field name only goes into that error message.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.relativeLayout8 = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.tvInvitor = Utils.findRequiredViewAsType(source, R.id.tv_invitor, "field 'tvInvitor'", TextView.class);
    target.tvMemberId = Utils.findRequiredViewAsType(source, R.id.tv_member_id, "field 'tvMemberId'", TextView.class);
    target.tvFirstname = Utils.findRequiredViewAsType(source, R.id.tv_firstname, "field 'tvFirstname'", TextView.class);
    target.tvLastname = Utils.findRequiredViewAsType(source, R.id.tv_lastname, "field 'tvLastname'", TextView.class);
  }

  @Override
  public void unbind() {
    AMPUserProfileFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer references the fragment.
    this.target = null;

    // Nulling the view fields lets the destroyed views be collected while the fragment object
    // lives on.
    target.circleImageView = null;
    target.tvUsername = null;
    target.relativeLayout8 = null;
    target.tvLevel = null;
    target.tvRegistrationDate = null;
    target.tvInvitor = null;
    target.tvMemberId = null;
    target.tvFirstname = null;
    target.tvLastname = null;
  }
}
