/*
 * Binds two views of SupplierCenterCustomerFragment's layout, the ids iv_back and iv_search, to
 * the fragment's onClick through debouncing listeners, and removes those listeners in unbind. It
 * assigns no fields on the fragment and only keeps each view so its listener can be cleared later.
 * unbind clears target first so that a second call throws.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierCenterCustomerFragment_ViewBinding implements Unbinder {

    private SupplierCenterCustomerFragment target;

    private View ivBackView;
    private View ivSearchView;

    @UiThread
    public SupplierCenterCustomerFragment_ViewBinding(final SupplierCenterCustomerFragment target, View source) {
        this.target = target;

        // The binding is for the method only, so the view is required to exist but is not cast or
        // stored on the fragment.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View ivSearch = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        ivSearchView = ivSearch;
        ivSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against a second unbind, since the views below are already null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the listeners drops the views' reference to the fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }

}
