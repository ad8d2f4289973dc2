/*
 * Connects the registration fragment's four views to its fields by id and wires the two buttons to
 * onGetNewSms and onNext. unbind undoes all of it, and a second call throws.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class RegisterByPhoneStepTwoVerificationFragment_ViewBinding implements Unbinder {
  private RegisterByPhoneStepTwoVerificationFragment target;

  private View smsTimeView;

  private View submitView;

  public RegisterByPhoneStepTwoVerificationFragment_ViewBinding(
      final RegisterByPhoneStepTwoVerificationFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mTvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_phone, "field 'mTvDetailPhone'", TextView.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_ur_validation, "field 'mEtVerificationCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_sms_time, "field 'mBtSmsTime' and method 'onGetNewSms'");
    target.mBtSmsTime = Utils.castView(view, R.id.bt_sms_time, "field 'mBtSmsTime'", Button.class);
    // The button view is kept here so unbind can remove its click listener.
    smsTimeView = view;
    // The debouncing listener ignores a rapid second tap, so one tap asks for only one new SMS.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetNewSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'mBtSubmit' and method 'onNext'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'mBtSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByPhoneStepTwoVerificationFragment target = this.target;
    // Bindings can be cleared only once; a second call fails here instead of clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailPhone = null;
    target.mEtVerificationCode = null;
    target.mBtSmsTime = null;
    target.mBtSubmit = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    smsTimeView.setOnClickListener(null);
    smsTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
