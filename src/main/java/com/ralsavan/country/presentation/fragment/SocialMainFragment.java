/*
 * Hosts the social tab: a tabbed ViewPager fed by SocialFragmentStatePagerAdapter, a floating
 * action button for posting, and a toolbar styled through the host BaseToolbarCompatActivity. The
 * presenter fetches the AMP apply status in initData and again on each resume while a user is
 * logged in, and stores it in mPresenter.ampStatusResultBean. Selecting page 1 reads that bean to
 * decide whether the contract, apply-status or AMP center activity opens. The page listener and
 * onResume share nowPosition: if the user leaves while page 1 is selected, resuming moves the
 * pager back to page 0. Actions that need an account first check CommonConstants.getUserInfoBean()
 * and open LoginActivity when it is null.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SocialMainContract;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.activity.AMPApplyStatusActivity;
import com.ralsavan.country.presentation.activity.AMPCenterActivity;
import com.ralsavan.country.presentation.activity.AMPContractActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.SocialPostStoryActivity;
import com.ralsavan.country.presentation.activity.SocialSelfActivity;
import com.ralsavan.country.presentation.adapter.SocialFragmentStatePagerAdapter;
import com.ralsavan.country.presenter.SocialMainPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SocialMainFragment extends BaseFragment<SocialMainPresenter> implements SocialMainContract.View{

    @BindView(R.id.viewPageId)
    ViewPager viewPageId;

    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    private SocialFragmentStatePagerAdapter socialFragmentStatePagerAdapter;

    /**
     * Index of the last selected page, written by MyOnPageChangeListener.onPageSelected and read
     * in onResume; it starts at 0 to match the first page shown.
     */
    private int nowPosition = 0;
    /**
     * Arguments are an empty Bundle, so the fragment reads nothing from them.
     */
    public static SocialMainFragment newInstance() {
        Bundle args = new Bundle();
        SocialMainFragment fragment = new SocialMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posting needs a logged-in user; otherwise only LoginActivity opens. The story screen gets
     * the extra creatorType set to 0.
     */
    public void toPostRelatedActivity(){
        if(CommonConstants.getUserInfoBean()==null){
            toLoginActivity();
            return;
        }
        Intent intent=new Intent(getActivity(), SocialPostStoryActivity.class);
        intent.putExtra("creatorType", 0);
        startActivity(intent);
    }
    public void toSocialSelfActivity(){
        startActivity(new Intent(getActivity(), SocialSelfActivity.class));
    }
    public void toLoginActivity(){
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.socail_main_layout;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the content layout in the base container frame instead of letting the superclass
        // build the view. setHasOptionsMenu(true) is what makes onCreateOptionsMenu run, and that
        // callback is where the toolbar is configured.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout_main, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        setHasOptionsMenu(true);
        return mFlMainContainer;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Toolbar setup runs on every options-menu creation with a null saved state; menu.clear()
        // then removes any inflated items, so this screen has no menu entries.
        initToolbar(getView(), null, getActionBar(), getToolbar());
        menu.clear();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void onTitleBack() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void initPresenter(SocialMainPresenter presenter) {
        // The presenter passed in is ignored; a new one is built from the host activity and this
        // fragment as its view.
        mPresenter = new SocialMainPresenter(getActivity(), this);
    }

    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar){
        super.initToolbar(rootView, savedInstanceState, actionbar, toolbar);
        // The host activity's shared toolbar is reshaped for this tab: logo, search and side title
        // views are hidden, the centered title and right image are shown. The navigation icon is
        // reused as the messenger button.
        actionbar.setHomeButtonEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);
        toolbar.setLogo(null);
        // The cast requires the host to be a BaseToolbarCompatActivity; any other host throws
        // ClassCastException here.
        BaseToolbarCompatActivity baseToolbarCompatActivity = (BaseToolbarCompatActivity)getActivity();
        baseToolbarCompatActivity.hideLogoImageView();
        baseToolbarCompatActivity.hideTitleContainerView();
        baseToolbarCompatActivity.hideTitleSearchView();
        baseToolbarCompatActivity.hideTitleLeftView();
        baseToolbarCompatActivity.hideTitleRightView();
        baseToolbarCompatActivity.showTitleCenterView();
        baseToolbarCompatActivity.showTitleRightImageView();
        baseToolbarCompatActivity.hideToolbarZyMeFragment();

        baseToolbarCompatActivity.toolbarTitleRightImage.setImageResource(R.drawable.social_navigationbar_icon_yourstory_gray);
        baseToolbarCompatActivity.toolbarTitleCenter.setText(getString(R.string.fragment_tab_title_social_amp));
        baseToolbarCompatActivity.toolbarTitleCenter.setTextColor(Color.parseColor("#111111"));
        toolbar.setTitle(null);

        toolbar.setNavigationIcon(R.drawable.social_navigationbar_icon_message_gray);
        toolbar.setNavigationContentDescription(getString(R.string.messager_tx));

        // The right image opens the user's own social page, or LoginActivity when no user is
        // logged in.
        baseToolbarCompatActivity.toolbarTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommonConstants.getUserInfoBean()==null){
                    toLoginActivity();
                    return;
                }
                toSocialSelfActivity();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMessage();
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, getActivity());

        // The adapter starts with an empty AMPStatusResultBean rather than the presenter's result.
        socialFragmentStatePagerAdapter = new SocialFragmentStatePagerAdapter(getChildFragmentManager(), false, new AMPStatusResultBean());
        viewPageId.setAdapter(socialFragmentStatePagerAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so switching
        // tabs does not recreate them.
        viewPageId.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPageId);
        viewPageId.setCurrentItem(0);
        // setOnPageChangeListener sets a single listener of its own, separate from the one
        // setupWithViewPager added, so the tabs stay in sync with the pager.
        viewPageId.setOnPageChangeListener(new MyOnPageChangeListener());

    }

    public void toMessage(){
        startActivity(new Intent(getActivity(), MessagerActivity.class));
    }
    /**
     * Starts the AMP status check as soon as data is initialised, without the login check that
     * onResume applies.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取ampstatus
        mPresenter.checkAMPApply(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 only launches another activity, so on returning the pager goes back to page 0.
        // That setCurrentItem call fires onPageSelected(0), which resets nowPosition to 0.
        if (nowPosition == 1) {
            viewPageId.setCurrentItem(0);
            floatingActionButton.setVisibility(View.VISIBLE);
        }
        // Refreshes the AMP status on every resume when a presenter exists and a user is logged
        // in, so page 1 routes on up-to-date data.
        if(mPresenter!=null){
            if (CommonConstants.getUserInfoBean() != null) {
                mPresenter.checkAMPApply(true);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // super builds the view through onCreateCustomView; the ButterKnife fields are then bound
        // against that root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Only the floating button is routed here; it leads to the post screen, which checks login.
     */
    @OnClick({R.id.floatingActionButton})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.floatingActionButton:
                toPostRelatedActivity();
                break;
        }
    }

    /**
     * iv_message opens the messenger, iv_add asks the host to show its publish popup and so needs
     * a MainActivity host, and iv_scan opens the user's own page after a login check.
     */
    @OnClick({R.id.iv_message,R.id.iv_scan,R.id.iv_add})
    public void onClickBar(View v) {
        switch (v.getId()){
            case R.id.iv_message:
                toMessengerActivity();
                break;
            case R.id.iv_add:
                ((MainActivity)getActivity()).showPublishPop();
                break;
            case R.id.iv_scan:
                if(CommonConstants.getUserInfoBean()==null){
                    toLoginActivity();
                    return;
                }
                toSocialSelfActivity();
                break;
        }
    }

    public void toMessengerActivity(){
        startActivity(new Intent(getActivity(), MessagerActivity.class));
    }


/**
 * Reacts only to page selection; both scroll callbacks do nothing.
 */
public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageSelected( final int pos) {
        // The position is stored at once, but the routing runs 90 ms later through a Handler on
        // the current thread's looper.
        nowPosition = pos;
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if(pos == 0){
                    floatingActionButton.setVisibility(View.VISIBLE);
                }
                if(pos == 1){
                    if(CommonConstants.getUserInfoBean()==null){
                        toLoginActivity();
                        return;
                    }

                    // no AMP status or no company draft yet: show the contract page
                    if(mPresenter.ampStatusResultBean.getCode()==0||mPresenter.ampStatusResultBean.getData().getCompanyDraft()==null){
                        Intent intent = AMPContractActivity.newStartIntent(getActivity());
                        startActivity(intent);
                    }else{
                        int userType = mPresenter.ampStatusResultBean.getData().getUserType();
                        // Routing by audit status: -1 or 0 opens AMPApplyStatusActivity with the
                        // whole status bean, 1 or 2 opens AMPCenterActivity, and any other value
                        // opens nothing. For example, a draft with audit status 2 leads to the AMP
                        // center.
                        int auditStatus = (mPresenter.ampStatusResultBean.getData().getCompanyDraft()==null) ? -1 : (mPresenter.ampStatusResultBean.getData().getCompanyDraft().getAuditStatus());
                        if(-1 == auditStatus || 0 == auditStatus){
                            if(1 == userType){
                                Intent intent = AMPApplyStatusActivity.newStartIntent(getActivity(), mPresenter.ampStatusResultBean);
                                startActivity(intent);
                            }else{
                                Intent intent = AMPApplyStatusActivity.newStartIntent(getActivity(), mPresenter.ampStatusResultBean);
                                startActivity(intent);
                            }
                        }else if(1 == auditStatus || 2 == auditStatus){
                            /**
                             * 进入AMP中心
                             * */
                            Intent intent = AMPCenterActivity.newStartInstance(getActivity());
                            startActivity(intent);
                        }
                    }

                    // The button ends up visible on every path except the early return to
                    // LoginActivity.
                    floatingActionButton.setVisibility(View.VISIBLE);
                }else{
                    floatingActionButton.setVisibility(View.VISIBLE);
                }
            }
        }, (long) (90));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}


}
