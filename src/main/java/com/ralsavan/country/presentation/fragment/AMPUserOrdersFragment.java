/*
 * Shows the user-orders screen as swipeable tabs, with pages from a navigation adapter. Setup
 * follows a fixed order. The content layout is wrapped in a base container and an options menu is
 * requested. Then initView binds the tab layout and pager and connects them. Each menu creation
 * re-runs the toolbar setup, which reveals a custom title container and clears the built-in title
 * and navigation button.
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
import com.ralsavan.country.presentation.adapter.AMPUserOrdersNavigationAdapter;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.tabs.TabLayout;

public class AMPUserOrdersFragment extends BaseFragment {

    private AppCompatTextView tv;
    private AMPUserOrdersNavigationAdapter navigationAdapter;

    /**
     * Assigned by ButterKnife.bind in initView and null before it.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    Unbinder unbinder;

    private CircleImageView ivHeader;
    private ImageView ivSetting;
    private ImageView ivScanner;
    private RelativeLayout rtMessage;
    private MsgView rtvMessage;
    private ImageView ivQrCode;

    /**
     * Passes an empty argument Bundle; this fragment reads no arguments.
     */
    public static AMPUserOrdersFragment  newInstance()
    {
        AMPUserOrdersFragment fragment = new AMPUserOrdersFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The frame is the root view returned to the framework, with the inflated content added as
        // its child.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        // Needed for onCreateOptionsMenu to be called, which in turn calls initToolbar.
        setHasOptionsMenu(true);
        return mFlMainContainer;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_amp_user_orders;
    }


    @Override
    protected String getLoggerTag() {
        return AMPUserOrdersFragment.class.getSimpleName();
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        // Binding must precede the pager and tab calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this,contentView);

        // Page fragments live in the child fragment manager and are tied to this fragment's
        // lifecycle.
        navigationAdapter = new AMPUserOrdersNavigationAdapter(getChildFragmentManager());

        contentViewpager.setAdapter(navigationAdapter);
        // Two pages on each side of the visible one stay in memory.
        contentViewpager.setOffscreenPageLimit(2);

        // Tabs are created from the adapter's page titles and follow pager swipes.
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

        // The toolbar must contain ll_title_container, otherwise setVisibility throws a
        // NullPointerException.
        View titleContainer = toolbar.findViewById(R.id.ll_title_container);

        titleContainer.setVisibility(View.VISIBLE);

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // Removes the toolbar's own title text, leaving the custom title container as the visible
        // title.
        toolbar.setTitle(null);
        // With the icon and its description set to null, the toolbar ends up with no navigation
        // button.
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // Toolbar setup is applied again each time the menu is built, with a null state bundle.
        initToolbar(mContentView, null, mActionBar, mToolbar);
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }


}
