package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.presentation.fragment.CreditApprovalFragment;

/**
 * Credit applications, opened from the asset centre: a toolbar over a CreditApprovalFragment that
 * lists the applications of every status (status argument 0). The screen holds only the toolbar
 * and the fragment's container, so it builds them in code.
 */
public class CreditApplicationsActivity extends BaseCompatActivity {

    public static Intent newStartIntent(Context context) {
        return new Intent(context, CreditApplicationsActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplicationsActivity.class.getSimpleName();
    }

    /**
     * Not inflated: initCustomLayout builds the content, as for every screen that keeps the
     * default custom-layout mode.
     */
    @Override
    public int getMainContentLayoutId() {
        return 0;
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle("Credit applications");
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_content);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * The fragment is added once; after a recreation the fragment manager restores it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_content, CreditApprovalFragment.newInstance(0), "CreditApplications")
                    .commit();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(IBasePresenter p) {

    }
}
