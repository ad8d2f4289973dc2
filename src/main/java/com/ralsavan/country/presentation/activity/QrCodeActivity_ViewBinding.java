/*
 * Looks up QrCodeActivity's tab layout, pager and invitation label by id, hooks the back icon to
 * the activity's onClick, and undoes all of it in unbind.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View viewIvBack;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // With no explicit root view, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tabQrcode = Utils.findRequiredViewAsType(source, R.id.tab_qrcode, "field 'tabQrcode'", TabLayout.class);
    target.viewpagerQrcode = Utils.findRequiredViewAsType(source, R.id.viewpager_qrcode, "field 'viewpagerQrcode'", ViewPager.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat taps on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws because target is cleared on the first. Clearing the fields and the
    // listener drops the references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabQrcode = null;
    target.viewpagerQrcode = null;
    target.invitationCode = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
