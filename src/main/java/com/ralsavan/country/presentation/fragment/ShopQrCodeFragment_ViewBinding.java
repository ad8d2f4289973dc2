/*
 * Connects ShopQrCodeFragment to its layout: the QR image view is assigned to ivQrcode, and both
 * buttons are routed to its onClick. unbind clears the field, detaches both listeners and throws
 * if called a second time.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ShopQrCodeFragment_ViewBinding implements Unbinder {
  private ShopQrCodeFragment target;

  private View view2131296415;

  private View view2131296417;

  public ShopQrCodeFragment_ViewBinding(final ShopQrCodeFragment target, View source) {
    this.target = target;

    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    View view;
    // The buttons have no fields on the fragment; they are looked up only to attach listeners, and
    // they are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.btn_downloadqrcode, "method 'onClick'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onClick'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopQrCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;

    // Removing the listeners drops the link from each button back to the fragment, which the
    // anonymous listeners captured.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
