/*
 * Shows a supplier-center stock screen with three tappable areas. Back returns the host activity
 * to its order fragment, and the stock-in and stock-list rows open their own activities. initView
 * binds the click handlers and then creates the presenter. Both row handlers pass their activity
 * start as a Runnable to the presenter's postExecuteTask2, so mPresenter must be set before any
 * row is tapped.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SupplierCenterStockContract;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.StockInActivity;
import com.ralsavan.country.presentation.activity.StockListAllActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presenter.SupplierCenterStockPresenter;

public class SupplierCenterStockFragment extends BaseFragment<SupplierCenterStockPresenter> implements SupplierCenterStockContract.View {



    public SupplierCenterStockFragment(){

    }


    /**
     * Returns a fragment carrying an empty argument Bundle; nothing in this class reads arguments
     * back.
     */
    public static SupplierCenterStockFragment newInstance(){
        Bundle args = new Bundle();
        SupplierCenterStockFragment fragment = new SupplierCenterStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // The presenter is built here, not in initPresenter, which is left empty; the row click
        // handlers below depend on it being non-null.
        mPresenter = new SupplierCenterStockPresenter(getActivity(),this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_suppliercenter_stock_layout;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public void initPresenter(SupplierCenterStockPresenter presenter) {

    }

    @Override
    protected void initNavigator() {

    }

    /**
     * The cast needs the host to be SupplierCenter2Activity; any other host throws
     * ClassCastException when back is tapped.
     */
    @OnClick(R.id.iv_back)
    public void onClick(){
        ((SupplierCenter2Activity)getActivity()).toSupplierCenterOrderFragment();
    }

    @OnClick(R.id.rl_stock_in)
    public void onStockInClicked(){
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                Intent intent = StockInActivity.newStartIntent(getContext());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.rl_stock_list)
    public void onStockListClicked(){
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                // The user info is only logged; the started intent carries nothing from it.
                UserInfoBean userInfo = mPresenter.getUserInfo();
                mLog.d("1 user info : " + userInfo);
                Intent intent = StockListAllActivity.newStartIntent(getContext());
                startActivity(intent);
            }
        });
    }

}
