/*
 * Shows buy-demand leads as swipeable tabs, with one list fragment for each lead status. initView
 * first loads the tab titles. It then builds the fragments and registers them in the inherited
 * mapFragments map, keyed by their tab index as a string, and hands the map and titles to a pager
 * adapter that the tab strip follows. Each fragment gets this activity as its refresh listener, so
 * a refresh result from any one tab makes every registered tab reload. Fragment lookup asks the
 * fragment manager first and falls back to the map.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.BuyDemandManagerMainContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarFragmentCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.BuyDemandManageFragmentPagerAdapter;
import com.ralsavan.country.presentation.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.presentation.fragment.BuyDemandManageListFragment;
import com.ralsavan.country.presentation.view.PagerSlidingTabStrip;
import com.ralsavan.country.presenter.BuyDemandManagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the buy-demand manager contract view. Only the refresh callbacks and the fragment and
 * toolbar hooks do work here.
 */
public class BuyDemandLeadManageActivity extends BaseToolbarFragmentCompatActivity<BuyDemandManagePresenter> implements BuyDemandManagerMainContract.View {

    private static final String TAG = BuyDemandLeadManageActivity.class.getSimpleName();

    /**
     * 全部的 fragment 下标
     */
    public static final int FRAGMENT_DEMAND_MANAGE_ALL =0;

    /**
     * 待报价的 fragment 下标
     */
    public static final int FRAGMENT_DEMAND_MANAGE_WAIT_FOR_QUOTATION =1;

    /**
     * These index values are also the string keys in mapFragments. initFragmentView registers
     * indexes 0 to 5, so key "2" holds the list that was given status -1.
     */
    public static final int FRAGMENT_DEMAND_MANAGE_WAIT_FOR_APPROVAL =2;

    public static final int FRAGMENT_DEMAND_MANAGE_HAVE_EXPIRED =3;

    public static final int FRAGMENT_DEMAND_MANAGE_NOT_APPROVAL =4;

    public static final int FRAGMENT_DEMAND_MANAGE_HAVE_CANCELED =5;

    /**
     * 已成交
     */
    public static final int FRAGMENT_DEMAND_MANAGE_DEON =6;
    /**
     *
     * 各个 fragment 页面
     */
    private BuyDemandManageListFragment allListFragment,quoteListFragment, approvalListFragment, expiredListFragment, notApprovalListFragment, canceledListFragment, doneListFragment;

    /**
     * Bound to the pager in initView, so it follows whichever page the pager shows.
     */
    private PagerSlidingTabStrip pst_demandIndicator;
    private ViewPager vp_manageBuyDemand;

    private BuyDemandManageFragmentPagerAdapter adapter;
    /**
     * Filled from a string-array resource. Its length also sets the pager's offscreen limit, so it
     * must be loaded before initView builds the adapter.
     */
    private String[] pageTitles;




    /**
     * Builds one list fragment per tab and gives each a status code for its data, such as -2 for
     * the all tab and 5 for the expired tab. Keys must stay the contiguous strings "0" to n-1,
     * because refreshAllListFragment finds fragments by counting up from zero.
     */
    protected void initFragmentView() {
        allListFragment = new BuyDemandManageListFragment();
        allListFragment.setCurrentFragmentDataStatus(-2);
        allListFragment.setOnResultRefreshListener(this);
        quoteListFragment = new BuyDemandManageListFragment();
        quoteListFragment.setCurrentFragmentDataStatus(1);
        quoteListFragment.setOnResultRefreshListener(this);
        approvalListFragment = new BuyDemandManageListFragment();
        approvalListFragment.setCurrentFragmentDataStatus(-1);
        approvalListFragment.setOnResultRefreshListener(this);
        expiredListFragment = new BuyDemandManageListFragment();
        expiredListFragment.setCurrentFragmentDataStatus(5);
        expiredListFragment.setOnResultRefreshListener(this);
        notApprovalListFragment = new BuyDemandManageListFragment();
        canceledListFragment = new BuyDemandManageListFragment();
        canceledListFragment.setCurrentFragmentDataStatus(4);
        canceledListFragment.setOnResultRefreshListener(this);



        notApprovalListFragment.setCurrentFragmentDataStatus(0);
        notApprovalListFragment.setOnResultRefreshListener(this);

        mapFragments.put(String.valueOf(FRAGMENT_DEMAND_MANAGE_ALL),allListFragment); //总的
        mapFragments.put(String.valueOf(FRAGMENT_DEMAND_MANAGE_WAIT_FOR_QUOTATION), quoteListFragment);
        mapFragments.put(String.valueOf(FRAGMENT_DEMAND_MANAGE_WAIT_FOR_APPROVAL), approvalListFragment);
        mapFragments.put(String.valueOf(FRAGMENT_DEMAND_MANAGE_HAVE_EXPIRED), expiredListFragment);
        mapFragments.put(String.valueOf(FRAGMENT_DEMAND_MANAGE_NOT_APPROVAL), notApprovalListFragment);
        mapFragments.put(String.valueOf(FRAGMENT_DEMAND_MANAGE_HAVE_CANCELED), canceledListFragment);





    }
    @Override
    protected void getFragmentManagerInstance() {
        // Fills the inherited fragmentManager, which getFragment and ensureFragmentTransaction
        // both read.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected FragmentTransaction ensureFragmentTransaction() {
        // Builds the transaction once and returns the same object while the field stays non-null.
        // Adding it to the back stack lets Back undo it.
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            int newFragmentPosition = currentFragmentPosition;//当前的fragment位置
            int oldFragmentPosition = this.oldFragmentPosition;//之前的fragment位置
        }

        return fragmentTransaction;
    }

    @Override
    protected BaseFragment getFragment(String key) {

        // A fragment the manager already holds under this tag takes precedence, for example one
        // restored after the activity is recreated. The map entry is used only when none is
        // attached.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(key);

        fragment = fragment ==null?mapFragments.get(key):fragment;

        return fragment;
    }

    protected void initInfo() {
        pageTitles= StringUtils.getResourceStringArray(R.array.demand_manage_status_titles);
    }

    @Override
    public void refreshAllListFragment(){

        // Counts keys from "0" up to size-1. With six registered fragments that is keys 0 to 5,
        // and each is cast to the list type and told to reload.
        for (int i = 0; i <mapFragments.size() ; i++) {
            ((BuyDemandManageListFragment)mapFragments.get(""+i)).refreshFragmentData();
        }
    }








    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Manage Buying Leads");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // Back navigation closes the screen. initToolbarEvent sets the same action again after its
        // super call.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Titles must exist before the adapter and the offscreen limit use them. Fragments must be
        // in the map before the adapter receives it.
        initInfo();
        initFragmentView();

        pst_demandIndicator = findViewById(R.id.pst_demand_manage_indicator);
        vp_manageBuyDemand = findViewById(R.id.vp_demand_manage);

        adapter = new BuyDemandManageFragmentPagerAdapter(getSupportFragmentManager(),mapFragments,pageTitles);

        // A limit equal to the title count keeps every tab page alive instead of recreating pages
        // as the user swipes.
        vp_manageBuyDemand.setOffscreenPageLimit(pageTitles.length);
        vp_manageBuyDemand.setAdapter(adapter);
        pst_demandIndicator.setViewPager(vp_manageBuyDemand);

        pst_demandIndicator.setIndicatorColor(getResources().getColor(R.color.layout_view_bg_color));

        // This activity receives the strip's page-change events.
        pst_demandIndicator.setOnPageChangeListener(this);

    }

    @Override
    public void onResultRefresh() {
        // Called by a list fragment that reports a result. Reloading every tab keeps each status
        // list in step after a change in one of them.
        refreshAllListFragment();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Set after the super call so this finish action replaces any listener the base class
        // installed.
        toolbar.setNavigationOnClickListener(v -> finish());

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.buy_demand_manage_activity;
    }



    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(BuyDemandManagePresenter presenter1) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onTitleClicked() {

    }

    @Override
    public void onTitleBack() {

    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    /**
     * This page-state method and the remaining contract methods below have empty bodies or return
     * null, so callers through the View contract get null or no effect.
     */
    @Override
    public void showDataPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public TextView getTvTitleText() {
        return null;
    }

    @Override
    public OrderListAllStateCountModel getStateCountMode() {
        return null;
    }


    @Override
    public ArrayList<OrderCatModel> getOrderCatModels() {
        return null;
    }

    @Override
    public void setOrderCatModels(ArrayList<OrderCatModel> orderCatModels) {

    }

    @Override
    public OrderCatPopupListAdapter getPopupListAdapter() {
        return null;
    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    @Override
    public void initCatPopup(ArrayList<OrderCatModel> orderCatModels, List<BaseAdapterItem> items) {

    }

    @Override
    public void showCatPop() {

    }

    @Override
    public OrderStatusType getOrderStatus() {
        return null;
    }

    @Override
    public void countMap(int uncompleted, int pendingPayment, int pendingDelievery) {

    }

    @Override
    public void showFragment(OrderStatusType type) {

    }
}
