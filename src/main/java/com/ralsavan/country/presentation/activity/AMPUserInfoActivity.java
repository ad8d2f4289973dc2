/*
 * Shows one user's profile with a tab bar of fragments. The user record comes as a parcelable
 * under userBean in the launching intent and is read during toolbar setup, which initCustomLayout
 * triggers; its name and logo fill the toolbar, and its id and logo URL are copied into static
 * fields. initNavigator builds AMPUserInfoAdapter from that record for a FragmentNavigator over
 * fl_fragment_container, and initTabLayout builds the tabs from the same adapter. Every tab change
 * goes through setCurrentTabPosition, which keeps the navigator, the tab indicator and the options
 * menu in step.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AMPCenterContact;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.fragment.adapter.AMPUserInfoAdapter;
import com.ralsavan.country.presentation.view.MainTabEntity;
import com.ralsavan.country.presenter.AMPCenterPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AMPUserInfoActivity extends BaseToolbarCompatActivity<AMPCenterPresenter> implements AMPCenterContact.View {
    @BindView(R.id.ctl_tabs)
    protected CommonTabLayout mTabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private AMPUserInfoAdapter mAmpCenterNavigationAdapter;

    /**
     * Static, so every instance shares it, and each newly opened user screen overwrites it.
     */
    public static long userId;
    public static String userLoge;

    public AMPContactAllResultBean.UsersBean usersBean;

    private CircleImageView ivHead;

    @Override
    protected String getLoggerTag() {
        return AMPUserInfoActivity.class.getSimpleName();
    }


    @Override
    public void initPresenter(AMPCenterPresenter presenter) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // usersBean is set by initToolbar, so if this runs first the adapter receives null.
        mAmpCenterNavigationAdapter = new AMPUserInfoAdapter(this, usersBean);

        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAmpCenterNavigationAdapter, R.id.fl_fragment_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);

        // After a restore, every fragment that the manager recreated is removed, each in its own
        // transaction; commit is asynchronous, so the removals take effect after this method
        // returns.
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }

        }
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initTabLayout(savedInstanceState);


    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Without the userBean extra this is null and the next line throws, so callers must always
        // pass it.
        usersBean = (AMPContactAllResultBean.UsersBean) getIntent().getParcelableExtra("userBean");
        userId = usersBean.getId();
        userLoge = usersBean.getLogoUrl();
        ivHead = (CircleImageView) toolbar.findViewById(R.id.iv_team_head);
        TextView tvName = toolbar.findViewById(R.id.name);
        tvName.setText(usersBean.getUserName());
        GlideUtils.getInstance().setPicture(this, usersBean.getLogoUrl(), ivHead,R.drawable.supplier_head_image);

    }



    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        setContentView(R.layout.base_activity_layout);
        mMainContentContainer = (FrameLayout) findViewById(R.id.fl_main_content);
        // Inflating with attachToRoot false and then calling addView attaches the main layout to
        // fl_main_content exactly once, using the container's layout parameters.
        mMainContentView = mLayoutInflater.inflate(getMainContentLayoutId(), mMainContentContainer, false);
        mMainContentContainer.addView(mMainContentView);
        // Toolbar setup comes last because it looks up the toolbar inside the base layout that was
        // just set.
        __initToolbar__();
    }

    @Override
    protected void __initToolbar__() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        initToolbarEvent(mToolbar);
    }

    @Override
    public void initTabLayout(Bundle savedInstanceState) {
        // Titles and both icon arrays are read by the same index, so they must line up and be at
        // least as long as the loop bound.
        for (int i = 0; i < mAmpCenterNavigationAdapter.getTABS().length-1; i++) {
            mTabEntities.add(new MainTabEntity(mAmpCenterNavigationAdapter.getTABS()[i], mAmpCenterNavigationAdapter.getIconSelectIds()[i], mAmpCenterNavigationAdapter.getIconUnselectIds()[i]));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Shows the navigator's current position, 0 by default as set in initNavigator, so the tab
        // bar and the visible fragment agree from the start.
        setCurrentTabPosition(mNavigator.getCurrentPosition());
    }

    @Override
    public void setCurrentTabPosition(int position) {
        // The options menu is invalidated on every switch so that it is rebuilt for the new tab.
        invalidateOptionsMenu();
        mNavigator.showFragment(position);
        mTabLayout.setCurrentTab(position);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onNavigationClicked(View view) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_amp_user_info;
    }

    @Override
    public void showTabMsgNum(int currentTabPosition, int num) {

    }

    @Override
    public void hideTabMsg(int currentTabPosition) {

    }
}
