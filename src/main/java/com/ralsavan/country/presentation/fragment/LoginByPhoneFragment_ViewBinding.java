/*
 * Connects LoginByPhoneFragment's views and click handlers. The constructor looks up each required
 * view in the inflated layout, casts it into the matching fragment field, and attaches a
 * debouncing listener that forwards the click to the fragment method. The eight view fields keep
 * the clickable views so that unbind can detach their listeners later. unbind clears the
 * fragment's view fields and those listeners, and it may run only once.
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

public class LoginByPhoneFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a non-null value marks the bindings as still
     * active.
     */
    private LoginByPhoneFragment target;

    private View view7f090f37;
    private View view7f0901a8;
    private View view7f0901a7;
    private View view7f090fed;
    private View view7f090c8c;
    private View view7f090ec8;
    private View view7f0907a0;
    private View view7f0907a1;

    /**
     * Each required lookup throws, naming the field or method from its description string, when
     * the id is missing from source. The layout must therefore hold all eight clickable ids plus
     * the three non-clickable views.
     */
    public LoginByPhoneFragment_ViewBinding(final LoginByPhoneFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'mTvCountryCodeSearch' and method 'onCountryCodeSearch'");
        target.mTvCountryCodeSearch = Utils.castView(view, R.id.tv_search_confirm, "field 'mTvCountryCodeSearch'", TextView.class);
        view7f090f37 = view;
        // The debouncing listener ignores a second click until the first has been dispatched, so a
        // double tap does not open CountryActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryCodeSearch();
            }
        });
        // These three views get fields but no listener, so they have no holder field to clear in
        // unbind.
        target.mTvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_prefix, "field 'mTvPhonePrefix'", TextView.class);
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'mEtPhoneNumber'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_ur_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ul_register, "field 'mBtRegister' and method 'onRegister'");
        target.mBtRegister = Utils.castView(view, R.id.bt_ul_register, "field 'mBtRegister'", Button.class);
        view7f0901a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ul_login, "field 'mBtLogin' and method 'onLogin'");
        target.mBtLogin = Utils.castView(view, R.id.bt_ul_login, "field 'mBtLogin'", Button.class);
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ur_forgot, "field 'mBtForget' and method 'onPasswrodForget'");
        target.mBtForget = Utils.castView(view, R.id.tv_ur_forgot, "field 'mBtForget'", TextView.class);
        view7f090fed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPasswrodForget();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'mBtChangeMode' and method 'onChangeMode'");
        target.mBtChangeMode = Utils.castView(view, R.id.tv_change_mode, "field 'mBtChangeMode'", TextView.class);
        view7f090c8c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeMode();
            }
        });
        // The privacy link and the two social buttons have no fragment field; only their holder
        // fields keep a reference to them.
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'privacyPolicy'");
        view7f090ec8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyPolicy();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_facebook, "method 'onClick'");
        view7f0907a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the fragment's onClick can branch on its id;
                // the Twitter listener below forwards to the same method.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_twitter, "method 'onClick'");
        view7f0907a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginByPhoneFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment must not use these fields until a new binding is made.
        target.mTvCountryCodeSearch = null;
        target.mTvPhonePrefix = null;
        target.mEtPhoneNumber = null;
        target.mEtPassword = null;
        target.mBtRegister = null;
        target.mBtLogin = null;
        target.mBtForget = null;
        target.mBtChangeMode = null;

        // Listeners are removed as well, so the views no longer reference this binding or the
        // fragment through it.
        view7f090f37.setOnClickListener(null);
        view7f090f37 = null;
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f090fed.setOnClickListener(null);
        view7f090fed = null;
        view7f090c8c.setOnClickListener(null);
        view7f090c8c = null;
        view7f090ec8.setOnClickListener(null);
        view7f090ec8 = null;
        view7f0907a0.setOnClickListener(null);
        view7f0907a0 = null;
        view7f0907a1.setOnClickListener(null);
        view7f0907a1 = null;
    }
}
