/*
 * Mailbox screen showing pages from MailBoxFragmentAdatper in a ViewPager, with a TabLayout linked
 * to the pager. initView binds the views, sets the adapter, connects the tabs and selects the
 * first page. The toolbar's navigation button goes through onTitleBack, which finishes the
 * activity. The presenter is built with this activity as its view.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.MailBoxContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.MailBoxFragmentAdatper;
import com.ralsavan.country.presenter.MailBoxPresenter;
import com.google.android.material.tabs.TabLayout;

public class MailBoxActivity extends BaseToolbarCompatActivity<MailBoxPresenter> implements MailBoxContract.View {
    @BindView(R.id.vp_mail)
    ViewPager vpMail;
    private MailBoxFragmentAdatper adatper;
    @BindView(R.id.ll_mail_container)
    LinearLayout llMailContainer;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;

    /**
     * The intent carries no extras; the screen needs no input to open.
     */
    public static Intent newStartIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, MailBoxActivity.class);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The toolbar gets a title, a back icon with a "Back" description, and black title text.
        toolbar.setTitle(getString(R.string.mail_tx_));
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitleTextColor(Color.BLACK);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setOnMenuItemClickListener(this);
        // Back navigation is routed through onTitleBack so that method alone decides what leaving
        // the screen does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_mail_box;
    }

    @Override
    protected String getLoggerTag() {
        return MailBoxActivity.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The adapter uses the support fragment manager, which owns the pages it creates.
        adatper = new MailBoxFragmentAdatper(getSupportFragmentManager());
        vpMail.setAdapter(adatper);
        // Tabs are linked after the adapter is set, so TabLayout builds them from the adapter's
        // pages.
        tlTabs.setupWithViewPager(vpMail);
        vpMail.setCurrentItem(0);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    public void initPresenter(MailBoxPresenter presenter) {
        // The passed presenter is ignored; a new one is always built with this activity as both
        // arguments.
        mPresenter = new MailBoxPresenter(this, this);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
