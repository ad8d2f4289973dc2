/*
 * Connects the step-three detail fragment's three EditText fields, its submit Button and its two
 * notice TextViews to views in its layout, and sends submit clicks to onSubmitNext() through a
 * debouncing listener. The constructor assigns every field in one pass and throws on a missing or
 * mistyped id. unbind() nulls the same fields, detaches the listener and may run only once.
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

public class RegisterByPhoneStepThreeDetailFragment_ViewBinding implements Unbinder {
    private RegisterByPhoneStepThreeDetailFragment target;

    /**
     * Kept only so unbind() can remove the submit listener.
     */
    private View view7f0901ab;

    public RegisterByPhoneStepThreeDetailFragment_ViewBinding(final RegisterByPhoneStepThreeDetailFragment target,
                                                              View source) {
        this.target = target;

        View view;
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_ur_username, "field 'mEtUsername'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_ur_password, "field 'mEtPassword'", EditText.class);
        target.mEtRepassword = Utils.findRequiredViewAsType(source, R.id.et_ur_repassword, "field 'mEtRepassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'mBtSubmit' and method 'onSubmitNext'");
        target.mBtSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'mBtSubmit'", Button.class);
        view7f0901ab = view;
        // Debouncing drops a quick second tap, so a burst of clicks calls onSubmitNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitNext();
            }
        });
        target.tvRequiredNoticePass = Utils.findRequiredViewAsType(source, R.id.tv_required_notice_pass, "field 'tvRequiredNoticePass'", TextView.class);
        target.tvRequiredNoticeRePass = Utils.findRequiredViewAsType(source, R.id.tv_required_notice_rePass, "field 'tvRequiredNoticeRePass'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterByPhoneStepThreeDetailFragment target = this.target;
        // The null check makes a second unbind() throw at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUsername = null;
        target.mEtPassword = null;
        target.mEtRepassword = null;
        target.mBtSubmit = null;
        target.tvRequiredNoticePass = null;
        target.tvRequiredNoticeRePass = null;

        // The listener captures target, so it is removed explicitly and a view that stayed
        // reachable no longer references the fragment.
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
    }
}
