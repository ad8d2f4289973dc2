/*
 * Builds a supplier-centre page that has no presenter and loads no data. initView attaches this
 * fragment as the click listener of the back icon and the shop row. onClick finishes the host
 * activity for back, or starts the intent that OnlineShopProfileActivity builds for the shop row.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.OnlineShopProfileActivity;

/**
 * "More" tab of the supplier centre: back closes the centre; "manage online shop" opens the shop
 * profile.
 */
public class SupplierCenterMoreFragment extends BaseFragment implements View.OnClickListener {

    public static SupplierCenterMoreFragment newInstance() {
        return new SupplierCenterMoreFragment();
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return SupplierCenterMoreFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_suppliercenter_more_layout;
    }

    /**
     * Left empty because this page needs no presenter; mPresenter is never set or read here.
     */
    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        view.findViewById(R.id.rl_manage_online_shop).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the host activity itself, so every page of the centre goes with it.
                getActivity().finish();
                break;
            case R.id.rl_manage_online_shop:
                // The intent comes from the activity's own factory, so any extras it needs are set
                // there and not here.
                startActivity(OnlineShopProfileActivity.newStartIntent(getActivity()));
                break;
            default:
                break;
        }
    }
}
