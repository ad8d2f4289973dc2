package com.dream.administrator.sweetlibrary;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dream.sweetlibrary.util.SreenUtil;

/**
 * Sets the getContentId layout and binds views, then calls initNavigator, init and loadDatas in
 * that order. With isOpenStatus the content draws behind a translucent status bar and the view with
 * id "actionbar" is pushed below it, as BaseFragment does for its fragments.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isOpenStatus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getContentId());
        ButterKnife.bind(this);
        if (isOpenStatus()) {
            View actionbar = findViewById(R.id.actionbar);
            if (actionbar != null) {
                actionbar.setPadding(0, SreenUtil.getStatusHeight(this), 0, 0);
            }
        }
        initNavigator(savedInstanceState);
        init();
        loadDatas();
    }

    /**
     * The layout of the screen.
     */
    protected abstract int getContentId();

    /**
     * True when the screen draws behind a translucent status bar.
     */
    protected abstract boolean isOpenStatus();

    /**
     * Sets up fragment navigation before init; the saved state is passed on for restoring.
     */
    protected void initNavigator(Bundle savedInstanceState) {
    }

    protected void init() {
    }

    protected void loadDatas() {
    }
}
