/*
 * Connects the orders-center row in the layout to AMPMoreFragment.onClick through a debouncing
 * listener, and unbind removes that listener again.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPMoreFragment_ViewBinding implements Unbinder {
    private AMPMoreFragment target;

    private View rlOrdersCenterView;

    public AMPMoreFragment_ViewBinding(final AMPMoreFragment target, View source) {
        this.target = target;

        // Only the click handler is needed, so the view is kept here rather than on the fragment.
        View view = Utils.findRequiredView(source, R.id.rl_orders_center, "method 'onClick'");
        rlOrdersCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        rlOrdersCenterView.setOnClickListener(null);
        rlOrdersCenterView = null;
    }
}
