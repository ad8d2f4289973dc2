/*
 * Binds the address-entry views of AddContactAddressActivity to its fields and routes clicks on
 * the region/city text to the activity's no-argument onClick(). The constructor looks up each view
 * under a root view and assigns it to a field; unbind() reverses that. Each binding instance can
 * be unbound only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AddContactAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call and
   * throw.
   */
  private AddContactAddressActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the same view.
   */
  private View regionCityView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view or the lookups fail.
   */
  public AddContactAddressActivity_ViewBinding(AddContactAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddContactAddressActivity_ViewBinding(final AddContactAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description string names both so
    // a missing view reports which bindings needed it.
    view = Utils.findRequiredView(source, R.id.tv_region_city, "field 'tvRegionCity' and method 'onClick'");
    target.tvRegionCity = Utils.castView(view, R.id.tv_region_city, "field 'tvRegionCity'", TextView.class);
    regionCityView = view;
    // The debouncing listener drops rapid repeat clicks; the clicked view is not passed on because
    // the target's onClick() takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etStreeAddress1 = Utils.findRequiredViewAsType(source, R.id.et_stree_address_1, "field 'etStreeAddress1'", EditText.class);
    target.etStreeAddress2 = Utils.findRequiredViewAsType(source, R.id.et_stree_address_2, "field 'etStreeAddress2'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'etZipCode'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled first while the activity's fields are still
    // cleared through the copy.
    AddContactAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegionCity = null;
    target.etStreeAddress1 = null;
    target.etStreeAddress2 = null;
    target.etZipCode = null;
    target.etStreet = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    regionCityView.setOnClickListener(null);
    regionCityView = null;
  }
}
