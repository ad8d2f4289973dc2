/*
 * Binds the iv_back and rl_manage_online_shop views of SupplierCenterMoreFragment's layout to the
 * fragment's onClick through debouncing listeners, and removes those listeners in unbind. No
 * fragment fields are assigned, and each view is kept here only so its listener can be cleared.
 * The target field doubles as the marker that makes a second unbind call throw.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierCenterMoreFragment_ViewBinding implements Unbinder {

    private SupplierCenterMoreFragment target;

    private View ivBackView;
    private View rlManageOnlineShopView;

    @UiThread
    public SupplierCenterMoreFragment_ViewBinding(final SupplierCenterMoreFragment target, View source) {
        this.target = target;

        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A required lookup: if the layout has no view with this id, binding fails instead of
        // leaving the click handler unattached.
        View manageOnlineShop = Utils.findRequiredView(source, R.id.rl_manage_online_shop, "method 'onClick'");
        rlManageOnlineShopView = manageOnlineShop;
        manageOnlineShop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null only after an earlier unbind, so this rejects a repeated call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removes both listeners so the views no longer reach the fragment through target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlManageOnlineShopView.setOnClickListener(null);
        rlManageOnlineShopView = null;
    }

}
