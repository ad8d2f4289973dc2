/*
 * Fills the activity's two view fields from a layout tree and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup fails at bind
 * time if the id is missing or the view is of another type.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class MyContactsActivity_ViewBinding implements Unbinder {
  private MyContactsActivity target;

  @UiThread
  public MyContactsActivity_ViewBinding(MyContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContactsActivity_ViewBinding(MyContactsActivity target, View source) {
    this.target = target;

    target.rvMyContacts = Utils.findRequiredViewAsType(source, R.id.rv_my_contacts, "field 'rvMyContacts'", RecyclerView.class);
    target.page_no_data = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'page_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContactsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyContacts = null;
    target.page_no_data = null;
  }
}
