/*
 * Connects a MeFragment to the views under a given root. The constructor finds each required view
 * by id and casts it onto the fragment's fields. It also attaches debouncing click listeners that
 * forward taps to the fragment's handler methods. The eight clickable views are kept in fields so
 * that unbind can detach their listeners later. unbind clears the fragment's view fields and these
 * references, and it may run only once after construction.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it back to null, so a second unbind call
   * throws.
   */
  private MeFragment target;

  /**
   * Each View field below holds a clickable view only so that unbind can remove its listener.
   * Views that are bound without a click handler, such as the count text views, the list and the
   * logo, are not kept here.
   */
  private View profileView;

  private View creditView;

  private View billView;

  private View walletView;

  private View ordersBarView;

  private View loginView;

  private View registerView;

  private View profileInfoView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string appears
    // in that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.fl_me_profile, "field 'mFlContainerProfile' and method 'onUserProfileClicked'");
    target.mFlContainerProfile = Utils.castView(view, R.id.fl_me_profile, "field 'mFlContainerProfile'", FrameLayout.class);
    profileView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the next
    // main-thread pass, so a quick double tap calls onUserProfileClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileClicked();
      }
    });
    target.mFlContainerLogin = Utils.findRequiredViewAsType(source, R.id.fl_me_login, "field 'mFlContainerLogin'", FrameLayout.class);
    target.mRvMeItems = Utils.findRequiredViewAsType(source, R.id.rv_me_items, "field 'mRvMeItems'", RecyclerView.class);
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", AppCompatImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    target.tvMePendingPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_me_pending_payment_count, "field 'tvMePendingPaymentCount'", AppCompatTextView.class);
    target.tvMePendingDeliveryCount = Utils.findRequiredViewAsType(source, R.id.tv_me_pending_delivery_count, "field 'tvMePendingDeliveryCount'", AppCompatTextView.class);
    target.tvMePendingReceiveCount = Utils.findRequiredViewAsType(source, R.id.tv_me_pending_receive_count, "field 'tvMePendingReceiveCount'", AppCompatTextView.class);
    // The credit, bill and wallet rows all forward to the same onClick(View) with the tapped view,
    // so the fragment must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.rl_item_my_credit, "field 'rlItemMyCredit' and method 'onClick'");
    target.rlItemMyCredit = Utils.castView(view, R.id.rl_item_my_credit, "field 'rlItemMyCredit'", RelativeLayout.class);
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_my_bill, "field 'rlItemMyBill' and method 'onClick'");
    target.rlItemMyBill = Utils.castView(view, R.id.rl_item_my_bill, "field 'rlItemMyBill'", RelativeLayout.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_my_wallet, "field 'rlItemMyWallet' and method 'onClick'");
    target.rlItemMyWallet = Utils.castView(view, R.id.rl_item_my_wallet, "field 'rlItemMyWallet'", RelativeLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The orders bar, login, register and profile-info views are bound only for clicks; no field
    // on the fragment receives them.
    view = Utils.findRequiredView(source, R.id.rl_orders_bar, "method 'onOrdersClicked'");
    ordersBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_login, "method 'onLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_register, "method 'onRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    // The id spelling must match the layout exactly, or findRequiredView fails here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_user_prifile_container, "method 'onUserProfileInfo'");
    profileInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so it can be checked and this.target cleared before
    // the fields are nulled.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its references to the views of a discarded view
    // hierarchy.
    target.mFlContainerProfile = null;
    target.mFlContainerLogin = null;
    target.mRvMeItems = null;
    target.ivMeLogo = null;
    target.tvMeName = null;
    target.tvMePendingPaymentCount = null;
    target.tvMePendingDeliveryCount = null;
    target.tvMePendingReceiveCount = null;
    target.rlItemMyCredit = null;
    target.rlItemMyBill = null;
    target.rlItemMyWallet = null;

    // Removing the listeners breaks the path from each view back to the fragment, which the
    // anonymous listeners hold through target.
    profileView.setOnClickListener(null);
    profileView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    billView.setOnClickListener(null);
    billView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    ordersBarView.setOnClickListener(null);
    ordersBarView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    profileInfoView.setOnClickListener(null);
    profileInfoView = null;
  }
}
