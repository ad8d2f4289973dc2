// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.R;

/**
 * Binds the status layout's tabs and pager, and wires three clickable rows to the fragment's
 * OnClick(View); unbind clears both the fields and the listeners.
 */
public class AMPStatusFragment_ViewBinding implements Unbinder {
  private AMPStatusFragment target;

  private View viewRlInviteFriends;

  private View viewRlAmpExclusive;

  /**
   * The only reference to the create-order row: it gets no field on the target, so unbind relies
   * on this field alone to remove its listener.
   */
  private View viewRlCreateOrder;

  @UiThread
  public AMPStatusFragment_ViewBinding(final AMPStatusFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewPager'", ViewPager.class);
    // The description lists both the field and OnClick, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.rl_invite_friends, "field 'rlInviteFriends' and method 'OnClick'");
    target.rlInviteFriends = Utils.castView(view, R.id.rl_invite_friends, "field 'rlInviteFriends'", RelativeLayout.class);
    viewRlInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share OnClick, so the fragment has to branch on the id of p0.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amp_exclusive, "field 'rlAmpExclusive' and method 'OnClick'");
    target.rlAmpExclusive = Utils.castView(view, R.id.rl_amp_exclusive, "field 'rlAmpExclusive'", RelativeLayout.class);
    viewRlAmpExclusive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound for its click only; no target field is set for this view.
    view = Utils.findRequiredView(source, R.id.rl_create_order, "method 'OnClick'");
    viewRlCreateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing, so a repeated call throws
    // instead of clearing twice.
    AMPStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.contentViewPager = null;
    target.rlInviteFriends = null;
    target.rlAmpExclusive = null;

    // Listeners come off after the target fields are nulled; each listener captured the fragment
    // directly, so this removal is what stops later taps from calling it.
    viewRlInviteFriends.setOnClickListener(null);
    viewRlInviteFriends = null;
    viewRlAmpExclusive.setOnClickListener(null);
    viewRlAmpExclusive = null;
    viewRlCreateOrder.setOnClickListener(null);
    viewRlCreateOrder = null;
  }
}
