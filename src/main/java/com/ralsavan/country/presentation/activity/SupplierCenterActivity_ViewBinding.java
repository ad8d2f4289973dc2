/*
 * Binds views in a SupplierCenterActivity layout to the activity's fields and routes their clicks
 * to its handlers, in the ButterKnife style. The constructor looks up each required view by id
 * under a root view, assigns it to a target field, and for clickable rows attaches a debouncing
 * listener that calls back into the activity. Each clickable view is also kept in a private field
 * of this binding so that unbind can later detach its listener. unbind clears the target's view
 * fields and these listeners, and may run only once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.flyco.tablayout.widget.MsgView;

public class SupplierCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private SupplierCenterActivity target;

  /**
   * Each View field below keeps a view that received a listener, so unbind can detach it even when
   * the activity has no field for it.
   */
  private View viewRlReceivedSpotOrders;

  private View rlCreditOrdersView;

  private View rlCreateSpotOrderView;

  private View rlCreatePreOrdersView;

  private View rlBillingOrdersView;

  private View rlBillingOrdersExtraView;

  private View rlManageOnlineShopView;

  private View tvMeLoginView;

  private View tvMeRegisterView;

  private View rlUserProfileContainerView;

  private View rlReveivedSpotOrder2View;

  public SupplierCenterActivity_ViewBinding(SupplierCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierCenterActivity_ViewBinding(final SupplierCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.mFlContainerProfile = Utils.findRequiredViewAsType(source, R.id.fl_me_profile, "field 'mFlContainerProfile'", FrameLayout.class);
    target.mFlContainerLogin = Utils.findRequiredViewAsType(source, R.id.fl_me_login, "field 'mFlContainerLogin'", FrameLayout.class);
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", CircleImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    target.ivMeAdp = Utils.findRequiredViewAsType(source, R.id.iv_me_adp, "field 'ivMeAdp'", AppCompatImageView.class);
    target.rtvReceivedSpotOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_received_spot_orders_count, "field 'rtvReceivedSpotOrdersCount'", MsgView.class);
    // The description names both the field and the onClick method, because this one view serves as
    // a field value and as a click source.
    View view = Utils.findRequiredView(source, R.id.rl_received_spot_orders, "field 'rlReceivedSpotOrders' and method 'onClick'");
    // castView checks the looked-up view against RelativeLayout before it is stored in the
    // activity field.
    target.rlReceivedSpotOrders = Utils.castView(view, R.id.rl_received_spot_orders, "field 'rlReceivedSpotOrders'", RelativeLayout.class);
    viewRlReceivedSpotOrders = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so the handler is not
    // started twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Several rows forward to the same onClick(View), passing the clicked view, so the
        // activity must tell the rows apart by that view.
        target.onClick(p0);
      }
    });
    target.rtvReceivedPreOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_received_pre_orders_count, "field 'rtvReceivedPreOrdersCount'", MsgView.class);
    // This row is only stored as a field and gets no listener here, so its clicks are not routed
    // by this binding.
    target.rlReceivedPreOrders = Utils.findRequiredViewAsType(source, R.id.rl_received_pre_orders, "field 'rlReceivedPreOrders'", RelativeLayout.class);
    target.rtvCreditOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_credit_orders_count, "field 'rtvCreditOrdersCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_credit_orders, "field 'rlCreditOrders' and method 'onClick'");
    target.rlCreditOrders = Utils.castView(view, R.id.rl_credit_orders, "field 'rlCreditOrders'", RelativeLayout.class);
    rlCreditOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvCreateSpotOrderCount = Utils.findRequiredViewAsType(source, R.id.rtv_create_spot_order_count, "field 'rtvCreateSpotOrderCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_create_spot_order, "field 'rlCreateSpotOrder' and method 'onClick'");
    target.rlCreateSpotOrder = Utils.castView(view, R.id.rl_create_spot_order, "field 'rlCreateSpotOrder'", RelativeLayout.class);
    rlCreateSpotOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvCreatePreOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_create_pre_orders_count, "field 'rtvCreatePreOrdersCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_create_pre_orders, "field 'rlCreatePreOrders' and method 'onClick'");
    target.rlCreatePreOrders = Utils.castView(view, R.id.rl_create_pre_orders, "field 'rlCreatePreOrders'", RelativeLayout.class);
    rlCreatePreOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvBillingOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_billing_orders_count, "field 'rtvBillingOrdersCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_billing_orders, "field 'rlBillingOrders' and method 'onClick'");
    target.rlBillingOrders = Utils.castView(view, R.id.rl_billing_orders, "field 'rlBillingOrders'", RelativeLayout.class);
    rlBillingOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This second billing row also forwards to onClick, and its view is kept in
    // rlBillingOrdersExtraView for detaching later.
    view = Utils.findRequiredView(source, R.id.rl_billing_orders_, "field 'rl_billing_orders_' and method 'onClick'");
    target.rl_billing_orders_ = Utils.castView(view, R.id.rl_billing_orders_, "field 'rl_billing_orders_'", RelativeLayout.class);
    rlBillingOrdersExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvManageOnlineShopCount = Utils.findRequiredViewAsType(source, R.id.rtv_manage_online_shop_count, "field 'rtvManageOnlineShopCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_manage_online_shop, "field 'rlManageOnlineShop' and method 'onClick'");
    target.rlManageOnlineShop = Utils.castView(view, R.id.rl_manage_online_shop, "field 'rlManageOnlineShop'", RelativeLayout.class);
    rlManageOnlineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMeAnp = Utils.findRequiredViewAsType(source, R.id.iv_me_anp, "field 'ivMeAnp'", AppCompatImageView.class);
    // The login text has no field on the activity; it is looked up only to attach a listener, and
    // onLogin takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_me_login, "method 'onLogin'");
    tvMeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_register, "method 'onRegister'");
    tvMeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    // Taps on the profile container call onUserProfileInfo with no argument.
    view = Utils.findRequiredView(source, R.id.rl_user_prifile_container, "method 'onUserProfileInfo'");
    rlUserProfileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileInfo();
      }
    });
    // This second received-spot-order row shares onClick with the first one, and the activity gets
    // this view rather than the first.
    view = Utils.findRequiredView(source, R.id.rl_reveived_spot_order2, "method 'onClick'");
    rlReveivedSpotOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any other clearing, so a
    // second call reaches the exception.
    SupplierCenterActivity target = this.target;
    // Calling unbind twice fails here instead of clearing fields of an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding layout views after unbind; views
    // that only had listeners have no field to clear.
    target.mFlContainerProfile = null;
    target.mFlContainerLogin = null;
    target.ivMeLogo = null;
    target.tvMeName = null;
    target.ivMeAdp = null;
    target.rtvReceivedSpotOrdersCount = null;
    target.rlReceivedSpotOrders = null;
    target.rtvReceivedPreOrdersCount = null;
    target.rlReceivedPreOrders = null;
    target.rtvCreditOrdersCount = null;
    target.rlCreditOrders = null;
    target.rtvCreateSpotOrderCount = null;
    target.rlCreateSpotOrder = null;
    target.rtvCreatePreOrdersCount = null;
    target.rlCreatePreOrders = null;
    target.rtvBillingOrdersCount = null;
    target.rlBillingOrders = null;
    target.rl_billing_orders_ = null;
    target.rtvManageOnlineShopCount = null;
    target.rlManageOnlineShop = null;
    target.ivMeAnp = null;

    // Each listener captures the activity as target, so removing it breaks the link from the view
    // back to the activity; the stored view reference is then dropped as well.
    viewRlReceivedSpotOrders.setOnClickListener(null);
    viewRlReceivedSpotOrders = null;
    rlCreditOrdersView.setOnClickListener(null);
    rlCreditOrdersView = null;
    rlCreateSpotOrderView.setOnClickListener(null);
    rlCreateSpotOrderView = null;
    rlCreatePreOrdersView.setOnClickListener(null);
    rlCreatePreOrdersView = null;
    rlBillingOrdersView.setOnClickListener(null);
    rlBillingOrdersView = null;
    rlBillingOrdersExtraView.setOnClickListener(null);
    rlBillingOrdersExtraView = null;
    rlManageOnlineShopView.setOnClickListener(null);
    rlManageOnlineShopView = null;
    tvMeLoginView.setOnClickListener(null);
    tvMeLoginView = null;
    tvMeRegisterView.setOnClickListener(null);
    tvMeRegisterView = null;
    rlUserProfileContainerView.setOnClickListener(null);
    rlUserProfileContainerView = null;
    // The last listener is cleared the same way, which leaves the binding with no view or activity
    // references.
    rlReveivedSpotOrder2View.setOnClickListener(null);
    rlReveivedSpotOrder2View = null;
  }
}
