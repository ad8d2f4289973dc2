/*
 * Connects PersonalQrCodeFragment to its inflated layout. The constructor finds the QR image view
 * and both buttons in the source view, and sends each button's click to target.onClick through a
 * debouncing listener. unbind undoes this by clearing the image field, removing both listeners and
 * dropping every stored reference. Calling unbind a second time throws.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PersonalQrCodeFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a repeated unbind is detected.
   */
  private PersonalQrCodeFragment target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View view2131296711;

  private View view2131296720;

  public PersonalQrCodeFragment_ViewBinding(final PersonalQrCodeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout, and the description string
    // names the field in that error.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_downloadqrcode, "method 'onClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personalinformation, "method 'onClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalQrCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQrcode = null;

    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;

    this.target = null;
  }
}
