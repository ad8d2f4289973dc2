/*
 * Builds a supplier-centre page from the base fragment's template. It has no presenter and no data
 * load, only two click handlers wired in initView. Both taps are handled in onClick: back finishes
 * the host activity, and search starts MyContactsActivity on top of it.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.MyContactsActivity;

/**
 * "Customer" tab of the supplier centre: back closes the centre; search opens the supplier's
 * contacts, where customers are found and reached.
 */
public class SupplierCenterCustomerFragment extends BaseFragment implements View.OnClickListener {

    public static SupplierCenterCustomerFragment newInstance() {
        return new SupplierCenterCustomerFragment();
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return SupplierCenterCustomerFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_suppliercenter_customer_layout;
    }

    /**
     * The page needs no presenter, so nothing is created and mPresenter stays unset; no code here
     * reads it.
     */
    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        view.findViewById(R.id.iv_search).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes the whole host activity, not just this tab.
                getActivity().finish();
                break;
            case R.id.iv_search:
                // Opens the contacts screen above the centre, so back from there returns to this
                // tab.
                startActivity(new Intent(getActivity(), MyContactsActivity.class));
                break;
            default:
                break;
        }
    }
}
