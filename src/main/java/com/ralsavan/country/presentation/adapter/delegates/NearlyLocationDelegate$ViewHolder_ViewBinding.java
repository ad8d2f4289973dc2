/*
 * Links a NearlyLocationDelegate.ViewHolder to its row. The constructor stores the address text
 * view and the ll_location container on the holder, and sends debounced taps on the container to
 * onViewClicked along with the tapped view. unbind clears both fields and the listener, and it
 * throws if called a second time.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class NearlyLocationDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NearlyLocationDelegate.ViewHolder target;

  /**
   * Kept separately so that unbind can still detach the listener after the holder's field has been
   * nulled.
   */
  private View llLocationView;

  @UiThread
  public NearlyLocationDelegate$ViewHolder_ViewBinding(
      final NearlyLocationDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed along because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearlyLocationDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.llLocation = null;

    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
