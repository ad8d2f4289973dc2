/*
 * ButterKnife binding for SupplierCenterOrderFragment. The constructor looks up each annotated
 * view in the inflated layout, fills the fragment's fields, and wires click listeners that forward
 * to the fragment's @OnClick methods. Each clicked view is also kept in a field here so that
 * unbind can detach its listener. If a required view is missing from the layout, the lookup
 * throws, and the quoted description names the field or method that needed it. unbind clears
 * everything once and refuses a second call.
 */
package com.ralsavan.country.presentation.fragment;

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

public class SupplierCenterOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SupplierCenterOrderFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewUserProfileContainer;

  private View viewCreditOrders;

  private View viewSpotOrders;

  private View viewPreOrders;

  private View viewOrderByMyself;

  private View viewFab;

  private View viewBack;

  private View viewLogin;

  private View viewRegister;

  public SupplierCenterOrderFragment_ViewBinding(final SupplierCenterOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is of the given class, failing
    // with the quoted field name otherwise.
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", CircleImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    target.ivMeAdp = Utils.findRequiredViewAsType(source, R.id.iv_me_adp, "field 'ivMeAdp'", AppCompatImageView.class);
    target.ivMeAnp = Utils.findRequiredViewAsType(source, R.id.iv_me_anp, "field 'ivMeAnp'", AppCompatImageView.class);
    // The profile container is both a field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_user_prifile_container, "field 'rlUserPrifileContainer' and method 'onUserProfileInfo'");
    target.rlUserPrifileContainer = Utils.castView(view, R.id.rl_user_prifile_container, "field 'rlUserPrifileContainer'", RelativeLayout.class);
    viewUserProfileContainer = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so a fast double tap starts one profile activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileInfo();
      }
    });
    target.mFlContainerLogin = Utils.findRequiredViewAsType(source, R.id.fl_me_login, "field 'mFlContainerLogin'", FrameLayout.class);
    target.mFlContainerProfile = Utils.findRequiredViewAsType(source, R.id.fl_me_profile, "field 'mFlContainerProfile'", FrameLayout.class);
    // All six ids bound here share onClick1 and pass the clicked view through, because onClick1
    // dispatches on view.getId().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_center_spot_orders, "method 'onClick1'");
    viewSpotOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_center_pre_orders, "method 'onClick1'");
    viewPreOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_center_credit_orders, "method 'onClick1'");
    viewCreditOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_center_order_by_myself, "method 'onClick1'");
    viewOrderByMyself = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onClick1'");
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // onLogin and onRegister take no view, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_me_login, "method 'onLogin'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_register, "method 'onRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    SupplierCenterOrderFragment target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.ivMeLogo = null;
    target.tvMeName = null;
    target.ivMeAdp = null;
    target.ivMeAnp = null;
    target.rlUserPrifileContainer = null;
    target.mFlContainerLogin = null;
    target.mFlContainerProfile = null;

    // The anonymous listeners hold the fragment through the captured target, so removing them
    // drops that reference from the views.
    viewUserProfileContainer.setOnClickListener(null);
    viewUserProfileContainer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSpotOrders.setOnClickListener(null);
    viewSpotOrders = null;
    viewPreOrders.setOnClickListener(null);
    viewPreOrders = null;
    viewCreditOrders.setOnClickListener(null);
    viewCreditOrders = null;
    viewOrderByMyself.setOnClickListener(null);
    viewOrderByMyself = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
