/*
 * Shows the team screen as swipeable tabs, each page supplied by a navigation adapter. The
 * fragment wraps its content layout in a base container and asks for an options menu. Each time
 * the menu is created, the toolbar is set up again: the navigation button is removed and a title
 * string is shown. initView binds the tab layout and pager and must run before they are used.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.presentation.adapter.AMPTeamNavigationAdapter;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.tabs.TabLayout;

/**
 * 类描述：我的团队
 */
public class AMPTeamFragment extends BaseFragment {

    private AppCompatTextView tv;
    private AMPTeamNavigationAdapter navigationAdapter;

    /**
     * Filled by ButterKnife.bind in initView; null until then.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    Unbinder unbinder;

    private TextView barTitle;
    private CircleImageView ivHeader;
    private ImageView ivSetting;
    private ImageView ivScanner;
    private RelativeLayout rtMessage;
    private MsgView rtvMessage;
    private ImageView ivQrCode;

    /**
     * Arguments are an empty Bundle, so nothing is read back from them later.
     */
    public static AMPTeamFragment  newInstance()
    {
        AMPTeamFragment fragment = new AMPTeamFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both layouts are inflated with attachToRoot false; the content is then added to the
        // frame by hand, and the frame becomes the fragment's root view.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        // Makes the framework call onCreateOptionsMenu, which is where the toolbar gets
        // re-initialised.
        setHasOptionsMenu(true);
        return mFlMainContainer;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_amp_team;
    }


    @Override
    protected String getLoggerTag() {
        return AMPTeamFragment.class.getSimpleName();
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // Must come first: tabLayout and contentViewpager are null until this bind runs.
        ButterKnife.bind(this,contentView);

        // Uses the child fragment manager so the page fragments are nested in this fragment's
        // lifecycle rather than the activity's.
        navigationAdapter = new AMPTeamNavigationAdapter(getChildFragmentManager());

        contentViewpager.setAdapter(navigationAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate them.
        contentViewpager.setOffscreenPageLimit(2);

        // Builds one tab per adapter page from its titles and keeps tab selection and pager
        // position in step.
        tabLayout.setupWithViewPager(contentViewpager);
        contentViewpager.setCurrentItem(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected boolean isShowToolBar() {
        return true;
    }

    @Override
    protected boolean isCustomLayoutView()
    {
        return true;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        super.initToolbar(view,savedInstanceState,actionbar,toolbar);

        // getString below needs an attached fragment, so a detached fragment returns after the
        // base setup only.
        if(!isAdded())
            return;

        // Clears the navigation button and its accessibility text, so the toolbar shows no back
        // arrow.
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);


        // Expects the toolbar layout to contain toolbar_title; if it does not, setText below
        // throws a NullPointerException.
        barTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        barTitle.setText(getString(R.string.fragment_tab_title_team));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // Re-runs the toolbar setup with the base class's action bar and toolbar and a null state
        // bundle whenever the menu is created.
        initToolbar(mContentView, null, mActionBar, mToolbar);
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }


}
