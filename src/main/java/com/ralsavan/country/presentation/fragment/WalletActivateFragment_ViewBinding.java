/*
 * Looks up each annotated field of WalletActivateFragment by id in the source view and wires
 * debounced click listeners that forward taps to the fragment's handlers. unbind reverses this by
 * clearing the fields and removing the listeners. It can run only once: it sets target to null, so
 * a second call throws IllegalStateException.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class WalletActivateFragment_ViewBinding implements Unbinder {
  private WalletActivateFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewCountryCode;

  private View viewWalletActivate;

  private View viewSendVerificationCode;

  public WalletActivateFragment_ViewBinding(final WalletActivateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view has another type.
    target.etTransactionPassword = Utils.findRequiredViewAsType(source, R.id.et_transaction_password, "field 'etTransactionPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // The country code view serves one field and two handlers, so a single tap calls
    // onSelectCountry and then onClick with the same view.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode', method 'onSelectCountry', and method 'onClick'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    viewCountryCode = view;
    // DebouncingOnClickListener ignores further taps until clicks are re-enabled on the main
    // thread, so a quick double tap does not open two country pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCountry();
        target.onClick(p0);
      }
    });
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.tvNumberPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    target.etUrPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'etUrPhonenumber'", EditText.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.etVerficationCode = Utils.findRequiredViewAsType(source, R.id.et_verfication_code, "field 'etVerficationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet_activate, "field 'tvWalletActivate' and method 'onClick'");
    target.tvWalletActivate = Utils.castView(view, R.id.tv_wallet_activate, "field 'tvWalletActivate'", TextView.class);
    viewWalletActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode' and method 'onClick'");
    target.tvSendVerificationCode = Utils.castView(view, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    viewSendVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.etTransactionPassword = null;
    target.etConfirmPassword = null;
    target.tvCountryCode = null;
    target.viewDevider = null;
    target.tvNumberPhonePrefix = null;
    target.etUrPhonenumber = null;
    target.relativeLayout1 = null;
    target.etVerficationCode = null;
    target.tvWalletActivate = null;
    target.tvSendVerificationCode = null;

    // Listeners are removed through the retained views, because the target's own view fields have
    // just been set to null.
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewWalletActivate.setOnClickListener(null);
    viewWalletActivate = null;
    viewSendVerificationCode.setOnClickListener(null);
    viewSendVerificationCode = null;
  }
}
