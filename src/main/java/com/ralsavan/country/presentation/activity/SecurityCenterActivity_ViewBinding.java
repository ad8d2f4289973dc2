/*
 * Connects a SecurityCenterActivity to its views. It looks up the two rows and the toolbar in a
 * view tree, stores them in the activity's fields and routes clicks on both rows to the activity's
 * onClick. unbind reverses this and may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
    private SecurityCenterActivity target;

    private View view2131298681;
    private View view2131298682;

    public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
        // With no view given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is absent, so a layout
        // without these rows cannot be bound.
        view = Utils.findRequiredView(source, R.id.rl_change_login_password, "field 'rlChangeLoginPassword' and method 'onClick'");
        target.rlChangeLoginPassword = Utils.castView(view, R.id.rl_change_login_password, "field 'rlChangeLoginPassword'", RelativeLayout.class);
        view2131298681 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run once
        // after the first, so a quick double tap starts one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_transaction_password, "field 'rlChangeTransactionPassword' and method 'onClick'");
        target.rlChangeTransactionPassword = Utils.castView(view, R.id.rl_change_transaction_password, "field 'rlChangeTransactionPassword'", RelativeLayout.class);
        view2131298682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The toolbar gets no listener here; the activity sets its navigation click handler
        // itself.
        target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SecurityCenterActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlChangeLoginPassword = null;
        target.rlChangeTransactionPassword = null;
        target.tlToolBar = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        view2131298681.setOnClickListener(null);
        view2131298681 = null;
        view2131298682.setOnClickListener(null);
        view2131298682 = null;
    }
}
