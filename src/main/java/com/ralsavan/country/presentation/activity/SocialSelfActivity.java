/*
 * Shows a user's social profile screen: a tabbed pager of fragments, a header with an avatar and
 * user name, and a floating button that opens the story-posting screen. initView binds the views,
 * makes sure a presenter exists, reads the user id from the launching intent, and builds the pager
 * adapter from the presenter's ampStatusResultBean before linking the tab strip to the pager. Once
 * a page is selected, the page-change listener shows the floating button on page 0 and hides it on
 * every other page. updateActivity fills the header from a user entity, or from the stored user
 * info when the entity is null.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SocialMainContract;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.adapter.SocialFragmentStatePagerAdapter;
import com.ralsavan.country.presenter.SocialMainPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.garterex.oa.ui.view.CircleImageView;

public class SocialSelfActivity extends BaseToolbarCompatActivity<SocialMainPresenter> implements SocialMainContract.View {
    @BindView(R.id.viewPageId)
    ViewPager viewPageId;
    private SocialFragmentStatePagerAdapter socialFragmentStatePagerAdapter;
    @BindView(R.id.tx_username)
    TextView txUsername;
    @BindView(R.id.img_contact_info)
    CircleImageView imgContactInfo;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Intent extra key that initView reads the user id from.
     */
    public static String INFO = "judgeUser";

    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;

    /**
     * Stays -1 until initView runs, and also when the launching intent has no INFO extra;
     * getLongUser returns it.
     */
    private long userId = -1;

    public long getLongUser (){
        return userId;
    }

    @Override
    protected String getLoggerTag() {
        return SocialSelfActivity.class.getSimpleName();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onTitleBack() {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.socail_self_layout;
    }

    @Override
    protected void initNavigator(Bundle navigatorBundle) {

    }

    @Override
    public void initPresenter(SocialMainPresenter presenter) {
        // Ignores its argument and always builds a fresh presenter, passing this activity for both
        // constructor arguments.
        mPresenter = new SocialMainPresenter(this, this);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.you_story));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * A non-null entity supplies both the avatar URL and the name. On null, an empty URL goes to
     * GlideUtils and the name comes from the user info in CommonConstants, which must then be
     * non-null.
     */
    public void updateActivity(SocialMainBeen.UserEntity userEntity) {
        if (userEntity != null) {
            GlideUtils.getInstance().setPicture(this, userEntity.getLogoUrl(), imgContactInfo);
            txUsername.setText(userEntity.getUserName());
        }else{
            GlideUtils.getInstance().setPicture(this, "", imgContactInfo);
            txUsername.setText(CommonConstants.getUserInfoBean().getUserName());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle saveBundleInstance) {
        // Binding has to come first, because every bound field below is null until it runs.
        ButterKnife.bind(this, this);
        // The presenter may already exist from initPresenter; it is created here only if missing,
        // because the next lines read its ampStatusResultBean.
        if (mPresenter == null) mPresenter = new SocialMainPresenter(this, this);
        userId = getIntent().getLongExtra(INFO,-1);
        // The adapter receives the presenter's ampStatusResultBean as it is at this moment.
        socialFragmentStatePagerAdapter = new SocialFragmentStatePagerAdapter(getSupportFragmentManager(), true, mPresenter.ampStatusResultBean);
        viewPageId.setAdapter(socialFragmentStatePagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby tab fragments are
        // not rebuilt when switching.
        viewPageId.setOffscreenPageLimit(2);
        // The tabs are built from the adapter's page titles, so the adapter must be set before
        // this call.
        tabLayout.setupWithViewPager(viewPageId);

        viewPageId.setCurrentItem(0);
        // The listener is installed after setCurrentItem(0), so that call never reaches
        // onPageSelected.
        viewPageId.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @OnClick({R.id.floatingActionButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floatingActionButton:
                toPostRelatedActivity();
                break;
        }
    }

    /**
     * Starts SocialPostStoryActivity with creatorType 0 and expects no result back.
     */
    public void toPostRelatedActivity() {
        Intent intent = new Intent(this, SocialPostStoryActivity.class);
        intent.putExtra("creatorType", 0);
        startActivity(intent);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // The navigation icon closes the screen. This is set after the super call, so it replaces
        // any navigation listener installed there.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
            if ( pos == 0){
                floatingActionButton.setVisibility(View.VISIBLE);
            }else {
                // GONE rather than INVISIBLE, so the button also gives up its layout space.
                floatingActionButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
