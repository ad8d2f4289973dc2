/*
 * Connects MainProductDialog's annotated fields and click handler to views found under a given
 * root view, and undoes that on unbind. Each field is looked up by its resource id and must be
 * present with the expected type. Both buttons route their clicks to the dialog's single onClick
 * method, which tells them apart by view id, and the button views are kept so unbind can remove
 * their listeners.
 */
package com.ralsavan.country.framework.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class MainProductDialog_ViewBinding implements Unbinder {
  private MainProductDialog target;

  private View tvCannelView;
  private View tvDoneView;

  public MainProductDialog_ViewBinding(MainProductDialog target) {
    // Uses the dialog window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MainProductDialog_ViewBinding(final MainProductDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.etProduct1 = Utils.findRequiredViewAsType(source, R.id.et_product_1, "field 'etProduct1'", EditText.class);
    target.etProduct2 = Utils.findRequiredViewAsType(source, R.id.et_product_2, "field 'etProduct2'", EditText.class);
    target.etProduct3 = Utils.findRequiredViewAsType(source, R.id.et_product_3, "field 'etProduct3'", EditText.class);
    target.etProduct4 = Utils.findRequiredViewAsType(source, R.id.et_product_4, "field 'etProduct4'", EditText.class);
    target.etProduct5 = Utils.findRequiredViewAsType(source, R.id.et_product_5, "field 'etProduct5'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cannel, "field 'tvCannel' and method 'onClick'");
    target.tvCannel = Utils.castView(view, R.id.tv_cannel, "field 'tvCannel'", TextView.class);
    tvCannelView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainProductDialog target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProduct1 = null;
    target.etProduct2 = null;
    target.etProduct3 = null;
    target.etProduct4 = null;
    target.etProduct5 = null;
    target.tvCannel = null;
    target.tvDone = null;

    // Removing the listeners stops the buttons from holding references back to the dialog.
    tvCannelView.setOnClickListener(null);
    tvCannelView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
