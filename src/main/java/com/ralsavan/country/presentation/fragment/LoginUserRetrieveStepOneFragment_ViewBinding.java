/*
 * Binds the fragment's four views by id with ButterKnife and wires debounced click listeners on
 * the country label and the Next button to onSelectCountryCode and onNext. unbind reverses the
 * bindings and can run only once.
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

public class LoginUserRetrieveStepOneFragment_ViewBinding implements Unbinder {
  private LoginUserRetrieveStepOneFragment target;

  private View tvCountryCodeView;
  private View btNextView;

  public LoginUserRetrieveStepOneFragment_ViewBinding(
      final LoginUserRetrieveStepOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'mTvCountryCode' and method 'onSelectCountryCode'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_search_confirm, "field 'mTvCountryCode'", TextView.class);
    // Kept so unbind can detach this listener later.
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCountryCode();
      }
    });
    target.mTvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'mTvPhonePrefix'", TextView.class);
    target.mEtPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'mEtPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ur_next, "field 'mBtNext' and method 'onNext'");
    target.mBtNext = Utils.castView(view, R.id.bt_ur_next, "field 'mBtNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    LoginUserRetrieveStepOneFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountryCode = null;
    target.mTvPhonePrefix = null;
    target.mEtPhoneInput = null;
    target.mBtNext = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
