/*
 * Connects AddRalsavanEnterContactActivity's annotated fields to views found under a root view,
 * and sends clicks on the two clickable views to the activity's onClick through debouncing
 * listeners. unbind reverses this by clearing the fields and detaching the listeners, and it can
 * run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Binds the views and click handlers of AddRalsavanEnterContactActivity. Every listed id must exist
 * in the layout or binding fails with an exception.
 */
public class AddRalsavanEnterContactActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private AddRalsavanEnterContactActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View tvSearchConfirmView;
    private View viewDeviderView;

    public AddRalsavanEnterContactActivity_ViewBinding(AddRalsavanEnterContactActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddRalsavanEnterContactActivity_ViewBinding(final AddRalsavanEnterContactActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message if the id is not found.
        view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'tvSearchConfirm' and method 'onClick'");
        target.tvSearchConfirm = Utils.castView(view, R.id.tv_search_confirm, "field 'tvSearchConfirm'", TextView.class);
        tvSearchConfirmView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider' and method 'onClick'");
        // Assigned as a plain View with no cast, matching the field's declared type.
        target.viewDevider = view;
        viewDeviderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.tvNumberPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
        target.etUrPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'etUrPhonenumber'", EditText.class);
        target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
        target.etUrFirstname = Utils.findRequiredViewAsType(source, R.id.et_ur_firstname, "field 'etUrFirstname'", EditText.class);
        target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
        target.etUrSecondname = Utils.findRequiredViewAsType(source, R.id.et_ur_secondname, "field 'etUrSecondname'", EditText.class);
        target.relativeLayout32 = Utils.findRequiredViewAsType(source, R.id.relativeLayout32, "field 'relativeLayout32'", RelativeLayout.class);
        target.tvUrForgot = Utils.findRequiredViewAsType(source, R.id.tv_ur_forgot, "field 'tvUrForgot'", TextView.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddRalsavanEnterContactActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references lets the views be garbage-collected after the activity
        // goes away.
        target.tvSearchConfirm = null;
        target.viewDevider = null;
        target.tvNumberPhonePrefix = null;
        target.etUrPhonenumber = null;
        target.relativeLayout1 = null;
        target.etUrFirstname = null;
        target.relativeLayout2 = null;
        target.etUrSecondname = null;
        target.relativeLayout32 = null;
        target.tvUrForgot = null;
        target.linearLayout1 = null;

        // Removing the listeners breaks the reference from each view back to the target activity.
        tvSearchConfirmView.setOnClickListener(null);
        tvSearchConfirmView = null;
        viewDeviderView.setOnClickListener(null);
        viewDeviderView = null;
    }
}
