/*
 * Wires AddressEditActivity's annotated view fields and click handlers from a root view, and
 * undoes the wiring on unbind. The constructor fills the seven view fields and attaches listeners
 * that route clicks on four views to the activity's single onClick. unbind nulls the fields and
 * detaches the listeners, and may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds the four clickable views so unbind can detach their listeners.
 */
public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View rtAddressView;
  private View ivBackView;
  private View tvSaveView;
  private View rtProvinceView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or has the wrong type. The quoted text names the
    // field in that error.
    target.editAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_address1, "field 'editAddress1'", EditText.class);
    target.editAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_address2, "field 'editAddress2'", EditText.class);
    target.editZip = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'editZip'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", AppCompatTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    View view;
    // rt_address is both stored in a field and given a click listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.rt_address, "field 'rtAddress' and method 'onClick'");
    target.rtAddress = Utils.castView(view, R.id.rt_address, "field 'rtAddress'", RelativeLayout.class);
    rtAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_province, "method 'onClick'");
    rtProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first. Clearing the fields and listeners
   * keeps the views from holding on to the activity.
   */
  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddress1 = null;
    target.editAddress2 = null;
    target.editZip = null;
    target.tvCountry = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.rtAddress = null;

    rtAddressView.setOnClickListener(null);
    rtAddressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rtProvinceView.setOnClickListener(null);
    rtProvinceView = null;
  }
}
