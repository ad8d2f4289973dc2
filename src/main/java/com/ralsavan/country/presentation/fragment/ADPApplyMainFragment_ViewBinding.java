/*
 * Connects the apply fragment's layout to its fields and its click handler. The button is looked
 * up once, stored in mBtApply, and given a debouncing listener that calls onApply. The explanatory
 * TextView is bound by type. unbind clears both fields and the listener.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * <p>Title: ADPApplyMainFragment_ViewBinding</p>
 */

public class ADPApplyMainFragment_ViewBinding implements Unbinder {
    private ADPApplyMainFragment target;

    /**
     * Kept here so unbind can detach the listener after the fragment's own field has been nulled.
     */
    private View applyButtonView;

    public ADPApplyMainFragment_ViewBinding(final ADPApplyMainFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks bt_apply. The description string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.bt_apply, "field 'mBtApply' and method 'onApply'");
        target.mBtApply = Utils.castView(view, R.id.bt_apply, "field 'mBtApply'", Button.class);
        applyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApply();
            }
        });

        target.mTvParticipate = Utils.findRequiredViewAsType(source, R.id.activity_adp_tvparticipate, "field 'mTvParticipate'", TextView.class);
    }

    @Override
    public void unbind() {
        ADPApplyMainFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtApply = null;
        target.mTvParticipate = null;

        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
    }
}
