/*
 * Connects the recovery-step-two fragment's fields to the views in its layout and routes clicks on
 * the two buttons to onGetNewSms and onNext. The constructor looks up each view by id and fails if
 * it is missing. unbind clears the fields and click listeners, and may be called only once.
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

public class LoginUserRetrieveStepTwoValidationFragment_ViewBinding implements Unbinder {
  private LoginUserRetrieveStepTwoValidationFragment target;

  /**
   * The views that carry listeners are kept so that unbind can detach those listeners later.
   */
  private View viewSmsTime;

  private View viewSubmit;

  public LoginUserRetrieveStepTwoValidationFragment_ViewBinding(final LoginUserRetrieveStepTwoValidationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_phone, "field 'mTvDetailPhone'", TextView.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_ur_validation, "field 'mEtVerificationCode'", EditText.class);
    // A single lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.bt_sms_time, "field 'mBtSmsTime' and method 'onGetNewSms'");
    target.mBtSmsTime = Utils.castView(view, R.id.bt_sms_time, "field 'mBtSmsTime'", Button.class);
    viewSmsTime = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one,
    // which keeps a double tap from requesting two SMS messages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetNewSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'mBtSubmit' and method 'onNext'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'mBtSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    LoginUserRetrieveStepTwoValidationFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailPhone = null;
    target.mEtVerificationCode = null;
    target.mBtSmsTime = null;
    target.mBtSubmit = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous classes.
    viewSmsTime.setOnClickListener(null);
    viewSmsTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
