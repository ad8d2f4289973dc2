/*
 * Hosts a set of tabbed pages and sets up the host activity's toolbar with a search box, a scan
 * button, a category button and a cart badge. The pages come from PersonalPageFragmentAdapter in a
 * ViewPager that the TabLayout follows. Tapping scan opens CaptureActivity with request code 2002,
 * and onActivityResult parses the returned code and opens ScanResultActivity. The cart badge
 * exists only once onCreateOptionsMenu has inflated the menu, which then calls setShopcart and
 * re-runs initToolbar. onStart calls setShopcart again, so the count is refreshed each time the
 * fragment becomes visible.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.PersonalPageContract;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.activity.CategoryActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.ScanResultActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.adapter.PersonalPageFragmentAdapter;
import com.ralsavan.country.presenter.PersonalPagePresenter;
import com.google.android.material.tabs.TabLayout;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

public class PersonalPageFragment extends BaseFragment<PersonalPagePresenter> implements PersonalPageContract.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.tb_tabs)
    TabLayout tbTabs;
    @BindView(R.id.vp_pages)
    ViewPager vpPages;

    private PersonalPageFragmentAdapter personalPageFragmentAdapter;

    /**
     * The arguments bundle is empty, so this fragment carries no start-up state.
     */
    public static PersonalPageFragment newInstance() {
        Bundle args = new Bundle();
        PersonalPageFragment fragment = new PersonalPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return PersonalPageFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleBack() {

    }

    /**
     * Set inside initToolbar, so it stays null until the toolbar has been set up.
     */
    private RelativeLayout rlSearch;
    /**
     * Null until onCreateOptionsMenu runs, which is why setShopcart checks it before use.
     */
    private BadgeActionView mBavShopCart;

    @Override
    protected void initToolbar(View v, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        super.initToolbar(v, savedInstanceState, actionbar, toolbar);

        actionbar.setHomeButtonEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);

        toolbar.setBackgroundResource(R.color.toolbar_background_color);

        //设置logo
        toolbar.setLogo(null);
        ImageView logoView = (ImageView) toolbar.findViewById(R.id.logo_url);
        logoView.setVisibility(View.GONE);
        //logo加载方法
        GlideUtils.getInstance().setPicture(getActivity(), CommonConstants.updateCurrentSiteLogo(),logoView);

        toolbar.setTitle("");

        toolbar.setNavigationIcon(R.drawable.tabbar_icon_categorys_nor);

        rlSearch = (RelativeLayout) toolbar.findViewById(R.id.iv_supply_search);
        rlSearch.setVisibility(View.VISIBLE);
        //设置二维码
        ImageView ivScan = (ImageView) rlSearch.findViewById(R.id.iv_scan);
        ivScan.setVisibility(View.VISIBLE);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                intent.putExtra("key_title", getString(R.string.code_scanning));
                intent.putExtra("key_continuous_scan", false);
                // 2002 must match the requestCode check in onActivityResult, or the scan result is
                // never handled; key_continuous_scan false asks for a single scan per launch.
                startActivityForResult(intent, 2002);
            }
        });
        //点击搜索
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSearchActivity();
            }
        });

        toolbar.setNavigationContentDescription("Category");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = CategoryActivity.newIntent(getActivity());
                getActivity().startActivity(intent);
            }
        });

        //设置menu点击事件
        toolbar.setOnMenuItemClickListener(this);

        // The cast assumes the host activity is a BaseToolbarCompatActivity; any other host throws
        // ClassCastException here.
        BaseToolbarCompatActivity baseToolbarCompatActivity = (BaseToolbarCompatActivity) getActivity();
        baseToolbarCompatActivity.hideLogoImageView();
        baseToolbarCompatActivity.hideTitleContainerView();
        baseToolbarCompatActivity.showTitleSearchView();


        baseToolbarCompatActivity.hideTitleLeftView();
        baseToolbarCompatActivity.hideTitleRightView();

        baseToolbarCompatActivity.hideTitleCenterView();

        baseToolbarCompatActivity.hideToolbarZyMeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is handled; a cancelled scan or any other request code is ignored
        // apart from the super call.
        if (requestCode == 2002 && resultCode == android.app.Activity.RESULT_OK) {
            String result = CameraScan.parseScanResult(data);
            mLog.d("scan resutl : " + result);
            startActivity(ScanResultActivity.newStartIntent(getContext(), result));
        }
    }



    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, getActivity());

        // The child fragment manager makes the pages belong to this fragment, and an offscreen
        // limit of 2 keeps up to two pages on each side of the current one alive.
        personalPageFragmentAdapter = new PersonalPageFragmentAdapter(getChildFragmentManager());
        vpPages.setAdapter(personalPageFragmentAdapter);
        vpPages.setOffscreenPageLimit(2);
        tbTabs.setupWithViewPager(vpPages);
        vpPages.setCurrentItem(0);

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void initPresenter(PersonalPagePresenter presenter) {
        // The presenter passed in is ignored, and a new one is built from the activity and this
        // view.
        mPresenter = new PersonalPagePresenter(getActivity(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the badge each time the fragment starts, for example on return from the cart
        // screen. Before the menu exists it does nothing, because the badge is null.
        setShopcart();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items already in the menu so that only toolbar_home_menu's items show.
        menu.clear();
        inflater.inflate(R.menu.toolbar_home_menu, menu);

        mBavShopCart = (BadgeActionView) menu.findItem(R.id.action_shop_cart).getActionView();
        mLog.d(mBavShopCart.toString());
        setShopcart();
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        // Re-runs toolbar setup after the menu exists, passing a null saved state.
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            toSearchActivity();
        }
        // Returns true for every item, so each click counts as handled even when it is not the
        // search item.
        return true;
    }

    public void toSearchActivity() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    /**
     * With a badge and a signed-in user, the count comes from the presenter's preferences: 0 hides
     * the badge and 3 shows "3". With no user the badge is hidden if it exists. With a user but no
     * badge, or no presenter, nothing changes.
     */
    public void setShopcart() {
        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            if (mPresenter == null) {
                return;
            }
            int cartCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            if (cartCount == 0) {
                mBavShopCart.hide();
            } else {
                String shopcart = "" + cartCount;
                mBavShopCart.show(shopcart);
            }
        } else if (CommonConstants.getUserInfoBean() == null) {
            if (mBavShopCart != null) {
                mBavShopCart.hide();
            }
        }
    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Users who are not signed in go to the login screen instead of the cart.
     */
    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            Intent intent = new Intent(getActivity(), ShopCartActivity.class);
            startActivity(intent);
        }
    }
}
