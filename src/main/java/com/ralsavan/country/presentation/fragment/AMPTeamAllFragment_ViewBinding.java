// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the team list's ExpandableListView onto the fragment and clears it in unbind; no listeners
 * are set here.
 */
public class AMPTeamAllFragment_ViewBinding implements Unbinder {
  private AMPTeamAllFragment target;

  @UiThread
  public AMPTeamAllFragment_ViewBinding(final AMPTeamAllFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not an
    // ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMPTeamAllFragment target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
