/*
 * Declares a bill screen on the shared toolbar activity, typed to MyBillPresenter, with fields for
 * a custom title bar and a popup category menu. It supplies activity_my_bill_container as its
 * content layout and its class name as the log tag. The presenter hook, the six state-page methods
 * and the four init hooks have empty bodies. As shown, none of the declared fields is assigned or
 * read.
 */
package com.ralsavan.country.presentation.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.MyBillContract;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.OrderCategoryPopupListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.OrderManagmentAdapter;
import com.ralsavan.country.presenter.MyBillPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseToolbarCompatActivity<MyBillPresenter> implements MyBillContract.View {

    private ImageView ivTitleBack;
    private ImageView ivTitleImage;
    private TextView tvTitleText;

    //===构建分类搜索菜单begin
    private RecyclerView rvOrderCategory;
    private OrderCategoryPopupListAdapter orderCategoryPopupListAdapter;

    private ObjectAnimator animatorArrowDown;
    private ObjectAnimator animatorArrowUp;

    private Animation animationArrowUp;
    private Animation animationArrowDown;

    /**
     * Starts as an empty list rather than null.
     */
    private List<OrderCategoryPopupItemBean> orderCategoryPopupItemBeanList = new ArrayList<>();
    private PopupWindow pwOrderCategoryList;
    //===构建分类搜索菜单end

    private RelativeLayout rlTitleContainer;
    private LinearLayout llTitleContainer;
    private LinearLayout llPopupRootView;
    private OrderManagmentAdapter fragmentAdatper;

    @Override
    protected String getLoggerTag() {
        return MyBillActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_my_bill_container;
    }

    @Override
    public void initPresenter(MyBillPresenter presenter) {

    }

    /**
     * These MyBillContract.View state callbacks are no-ops, so calls to them leave the screen
     * unchanged.
     */
    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

}
