/*
 * Shows a static About Us screen. The base activity puts activity_about_us under a toolbar titled
 * About Us, and the toolbar's back arrow closes the screen, while the view, data, navigator and
 * presenter hooks are left empty.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;

public class AboutUsActivity extends BaseToolbarCompatActivity {
    @Override
    protected String getLoggerTag() {
        // Returns null as the logger tag rather than a class name.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("About Us");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The base toolbar events are installed first, and then the navigation click is replaced
        // so that back simply finishes the activity.
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_about_us;
    }
}
