/*
 * Assigns MailBoxActivity's three view fields from the layout by id, each cast to the field's
 * declared type, and sets them back to null in unbind. No click handlers are bound, so unbind only
 * clears fields. It nulls target first, so a second unbind throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class MailBoxActivity_ViewBinding implements Unbinder {
  private MailBoxActivity target;

  /**
   * Searches the whole activity window through its decor view.
   */
  public MailBoxActivity_ViewBinding(MailBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailBoxActivity_ViewBinding(MailBoxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.vpMail = Utils.findRequiredViewAsType(source, R.id.vp_mail, "field 'vpMail'", ViewPager.class);
    target.llMailContainer = Utils.findRequiredViewAsType(source, R.id.ll_mail_container, "field 'llMailContainer'", LinearLayout.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MailBoxActivity target = this.target;
    // Guards against clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMail = null;
    target.llMailContainer = null;
    target.tlTabs = null;
  }
}
