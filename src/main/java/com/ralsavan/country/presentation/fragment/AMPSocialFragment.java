/*
 * Shows the social section: a toolbar titled with the social tab string, above a tab layout and a
 * view pager filled by AMPSocialFragmentPagerAdapter. initView binds the views, builds the adapter
 * on the child fragment manager, links the tabs to the pager and selects page 0. The title is set
 * in initToolbar and set again each time the options menu is created, using the content view,
 * action bar and toolbar that BaseFragment stores.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.adapter.AMPSocialFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class AMPSocialFragment extends BaseFragment {

    /**
     * This title view lives inside the toolbar, so each initToolbar call looks it up there rather
     * than ButterKnife binding it.
     */
    private TextView barTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPageId)
    ViewPager viewPageId;

    AMPSocialFragmentPagerAdapter pagerAdapter;



    @Override
    protected String getLoggerTag() {
        return AMPSocialFragment.class.getSimpleName();
    }

    public static AMPSocialFragment newInstance() {
        AMPSocialFragment ampSocialFragment = new AMPSocialFragment();
        ampSocialFragment.setArguments(new Bundle());
        return ampSocialFragment;
    }

    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        super.initToolbar(rootView, savedInstanceState, actionBar, toolbar);

        // getString needs the fragment to be attached, so the title is left unset while the
        // fragment is not added.
        if (!isAdded()) {
            return;
        }

        barTitle = toolbar.findViewById(R.id.toolbar_title);
        barTitle.setText(getString(R.string.fragment_tab_title_social_amp));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This call reuses the base class's stored content view, action bar and toolbar, passing
        // null for saved state, so the title is written again after the menu is rebuilt.
        initToolbar(mContentView, null, mActionBar, mToolbar);
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The pages are scoped to this fragment through the child fragment manager, and false is
        // passed as the adapter's second argument.
        pagerAdapter = new AMPSocialFragmentPagerAdapter(getChildFragmentManager(), false);
        viewPageId.setAdapter(pagerAdapter);
        // Two pages on each side of the current one stay in memory.
        viewPageId.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPageId);
        viewPageId.setCurrentItem(0);
    }

    @Override
    protected boolean isShowToolBar() {
        return true;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }



    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_amp_social;
    }
}
