/*
 * Connects the status page's layout to its fields and its single click handler. Five display views
 * are looked up and cast to their declared types. The re-apply TextView is looked up separately so
 * it can both fill mTvReApply and receive a debouncing listener that calls onReApplyClick. unbind
 * reverses this: it nulls all six fields and removes the listener, and refuses to run twice.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * <p>Title: ADPApplyStatePageFragment_ViewBinding</p>
 */

public class ADPApplyStatePageFragment_ViewBinding implements Unbinder {
    private ADPApplyStatePageFragment target;

    /**
     * Holds the re-apply view independently of the fragment field, so its listener can still be
     * removed after that field is cleared.
     */
    private View reApplyView;

    public ADPApplyStatePageFragment_ViewBinding(final ADPApplyStatePageFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not the stated type. The string
        // names the field in the error.
        target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.mTvApplyTime, "field 'mTvApplyTime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
        target.mTvApplyApprovalDate = Utils.findRequiredViewAsType(source, R.id.mTvApplyApprovalDate, "field 'mTvApplyApprovalDate'", TextView.class);
        target.mTvUnapprovalReason = Utils.findRequiredViewAsType(source, R.id.mTvUnapprovalReason, "field 'mTvUnapprovalReason'", TextView.class);
        target.mLlUnapprovalReason = Utils.findRequiredViewAsType(source, R.id.mLlUnapprovalReason, "field 'mLlUnapprovalReason'", LinearLayout.class);

        // The description mentions both the field and the click method, because this one view
        // serves both.
        view = Utils.findRequiredView(source, R.id.mTvReApply, "field 'mTvReApply' and method 'onReApplyClick'");
        target.mTvReApply = Utils.castView(view, R.id.mTvReApply, "field 'mTvReApply'", TextView.class);
        reApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReApplyClick();
            }
        });
    }

    @Override
    public void unbind() {
        ADPApplyStatePageFragment target = this.target;
        // Clearing target first makes a repeated call fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvApplyTime = null;
        target.mTvStatus = null;
        target.mTvApplyApprovalDate = null;
        target.mTvUnapprovalReason = null;
        target.mLlUnapprovalReason = null;
        target.mTvReApply = null;


        reApplyView.setOnClickListener(null);
        reApplyView = null;
    }
}
