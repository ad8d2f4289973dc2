/*
 * Connects LoginByUsernameOrEmailFragment to its layout. The constructor looks up each view by id,
 * stores five widgets in the fragment's fields and routes clicks from five views to the fragment's
 * onClick. Each clickable view is also kept in a field here so unbind can detach its listener
 * later. unbind nulls the fragment fields and listeners, and a second call throws.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class LoginByUsernameOrEmailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LoginByUsernameOrEmailFragment target;

  /**
   * These five fields keep the views that got click listeners, one per clickable id, so unbind can
   * clear those listeners.
   */
  private View view2131298209;

  private View view2131298208;

  private View view2131296680;

  private View view2131296679;

  private View view2131300333;

  @UiThread
  public LoginByUsernameOrEmailFragment_ViewBinding(final LoginByUsernameOrEmailFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type, so a layout without
    // these views fails here and not at first use.
    target.mEtUsernameOrEmail = Utils.findRequiredViewAsType(source, R.id.et_ur_username, "field 'mEtUsernameOrEmail'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_ur_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ul_register, "field 'mBtRegister' and method 'onClick'");
    target.mBtRegister = Utils.castView(view, R.id.bt_ul_register, "field 'mBtRegister'", Button.class);
    view2131296680 = view;
    // DebouncingOnClickListener suppresses a second click arriving right after the first, so a
    // quick double tap does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ul_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.bt_ul_login, "field 'mBtLogin'", Button.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ur_forgot, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_ur_forgot, "field 'mTvForgetPassword'", TextView.class);
    view2131300333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Facebook and Twitter views only get a listener, and the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.login_facebook, "method 'onClick'");
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_twitter, "method 'onClick'");
    view2131298209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByUsernameOrEmailFragment target = this.target;
    // The target check runs first, so a second call fails before it touches fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsernameOrEmail = null;
    target.mEtPassword = null;
    target.mBtRegister = null;
    target.mBtLogin = null;
    target.mTvForgetPassword = null;

    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131300333.setOnClickListener(null);
    view2131300333 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131298209.setOnClickListener(null);
    view2131298209 = null;
  }
}
