// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garterex.oa.ui.view.CircleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.R;

/**
 * Binds five views of SocialSelfActivity, among them a pager, a tab layout and a CircleImageView,
 * and sends clicks on the floating action button to the activity's onClick.
 */
public class SocialSelfActivity_ViewBinding implements Unbinder {
  private SocialSelfActivity target;

  /**
   * Holds the button apart from the target's field so unbind can detach its listener after
   * target.floatingActionButton has been cleared.
   */
  private View viewFloatingActionButton;

  /**
   * Delegates with the decor view as root, which holds the bound ids only after the content view
   * is set.
   */
  @UiThread
  public SocialSelfActivity_ViewBinding(SocialSelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialSelfActivity_ViewBinding(final SocialSelfActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that message.
    target.viewPageId = Utils.findRequiredViewAsType(source, R.id.viewPageId, "field 'viewPageId'", ViewPager.class);
    target.txUsername = Utils.findRequiredViewAsType(source, R.id.tx_username, "field 'txUsername'", TextView.class);
    target.imgContactInfo = Utils.findRequiredViewAsType(source, R.id.img_contact_info, "field 'imgContactInfo'", CircleImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onClick'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    // Repeated taps are debounced before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field and the button's listener so the views stop referencing the activity;
   * a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialSelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPageId = null;
    target.txUsername = null;
    target.imgContactInfo = null;
    target.tabLayout = null;
    target.floatingActionButton = null;

    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
  }
}
