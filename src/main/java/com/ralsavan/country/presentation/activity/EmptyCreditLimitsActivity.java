/*
 * Page shown when the user has no credit limits, offering to look up records or to apply. The
 * toolbar shows the title with a back arrow that closes the page. A tap on either button closes
 * this page; the apply button first starts CreditApplyListActivity.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;

public class EmptyCreditLimitsActivity extends BaseToolbarCompatActivity {
    @BindView(R.id.btn_find_record)
    Button btnFindRecord;
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * Builds a plain launch intent with no extras; the page reads none.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, EmptyCreditLimitsActivity.class);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the two buttons and the @OnClick handler to this activity's views during view
        // setup.
        ButterKnife.bind(this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.my_credit_limits));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        // This class's onMenuItemClick returns false for every item, so no menu tap is handled
        // here.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Replaces the navigation handler with one that only closes the page.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_empty_credit_limits;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Both buttons close the page; with apply, CreditApplyListActivity is started first, so going
     * back from it skips this page.
     */
    @OnClick({R.id.btn_find_record, R.id.btn_apply})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_find_record) {
            finish();
        } else if (id == R.id.btn_apply) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
            finish();
        }
    }
}
