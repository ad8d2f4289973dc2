/*
 * Binds the view with id labels in a RangeLocationDelegate row onto the holder's labelsView field
 * and clears it again in unbind, which may run only once after the constructor.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.labelsListview.LabelsView;

public class RangeLocationDelegate$ViewHolder_ViewBinding implements Unbinder {
  private RangeLocationDelegate.ViewHolder target;

  @UiThread
  public RangeLocationDelegate$ViewHolder_ViewBinding(RangeLocationDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no R.id.labels view or that view is not a
    // LabelsView.
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RangeLocationDelegate.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
  }
}
