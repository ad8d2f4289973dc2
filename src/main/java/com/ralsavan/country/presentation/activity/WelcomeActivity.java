/*
 * Shows the welcome layout full screen, then after a fixed delay starts MainActivity and closes
 * itself. BaseCompatActivity invokes the presenter, view and data setup hooks, and initData
 * schedules the hand-off to the main screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.WelcomeContact;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presenter.WelcomePresenter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class WelcomeActivity extends BaseCompatActivity<WelcomePresenter> implements WelcomeContact.View {


    @Override
    protected String getLoggerTag() {
        return WelcomeActivity.class.getSimpleName();
    }

    @Override
    public void initPresenter(WelcomePresenter presenter) {
        // A new WelcomePresenter is stored in mPresenter whatever the argument holds, with this
        // activity passed as both of its arguments.
        mPresenter = new WelcomePresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.welcome_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and reset() clears earlier bar settings first, so full screen with
        // hidden bars is restored after returning from another screen.
        ImmersionBar.with(this).reset()
                .fullScreen(true)//全屏
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏,导航栏
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The delay is 1500 milliseconds; finish() takes this screen off the back stack, so Back
        // from MainActivity does not come here.
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.welcome_activity;
    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        //无导航栏
    }


}
