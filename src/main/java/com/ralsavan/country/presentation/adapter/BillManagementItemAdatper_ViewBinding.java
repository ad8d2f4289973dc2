/*
 * Hooks two views found in a given root to BillManagementItemAdatper.onClick through debounced
 * click listeners, and keeps the views so unbind can detach them. Both ids are required, so the
 * lookup throws if either is absent from the source. unbind works once and throws on a second
 * call.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class BillManagementItemAdatper_ViewBinding implements Unbinder {
  private BillManagementItemAdatper target;

  private View viewIvOrderMemberIm;

  private View viewIvOrderMemberMail;

  @UiThread
  public BillManagementItemAdatper_ViewBinding(final BillManagementItemAdatper target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_order_member_im, "method 'onClick'");
    viewIvOrderMemberIm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_member_mail, "method 'onClick'");
    viewIvOrderMemberMail = view;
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
    // target is nulled first to mark the binding cleared. The listeners still capture the
    // constructor's target, which is why they are removed next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvOrderMemberIm.setOnClickListener(null);
    viewIvOrderMemberIm = null;
    viewIvOrderMemberMail.setOnClickListener(null);
    viewIvOrderMemberMail = null;
  }
}
